/*
 * Suspend writes plus a live query over the record table, newest first.
 */
package com.dratevio.module_conference_record.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface RecordDao {
    /**
     * An entity whose id already exists overwrites that row, and a null id gets a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(recordEntity: RecordEntity)

    @Delete
    suspend fun delete(recordEntity: RecordEntity)

    @Update
    suspend fun update(recordEntity: RecordEntity)

    @Query("select * from record order by timestamp desc")
    fun flow(): Flow<List<RecordEntity>>

}
