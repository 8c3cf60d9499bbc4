/*
 * Room database over the record table, opened lazily as record.db and kept in the companion so
 * callers reuse the handle from getInstance. A database of another schema version has no
 * migration: it is dropped and created anew.
 */
package com.dratevio.module_conference_record.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [RecordEntity::class], version = 7, exportSchema = false)
abstract class RecordDB : RoomDatabase() {

    abstract fun getDao(): RecordDao

    companion object {
        private var instance: RecordDB? = null
        fun getInstance(): RecordDB {
            return instance ?: synchronized(this) {
                // BaseApplication.application must be set before the first call, or the !! throws.
                Room.databaseBuilder(
                    BaseApplication.application!!,
                    RecordDB::class.java,
                    "record.db"
                ).fallbackToDestructiveMigration(dropAllTables = true).build().also { instance = it }
            }
        }
    }
}
