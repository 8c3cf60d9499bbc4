/*
 * One record row: timestamp orders the list and names the card, and a null id lets insertion
 * assign one.
 */
package com.dratevio.module_conference_record.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "record")
data class RecordEntity(
    val timestamp: Long,
    val createTimeStamp: Long,
    val title: String,
    val content: String,
    val cachePath: String,
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
)
