package com.dravivan.android.topic.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored topic shelf: one row of the TopicShelf table.
 */
@Entity(tableName = "TopicShelf")
data class TopicShelfData(
    @PrimaryKey @ColumnInfo(name = "collection_id") val id: String,
    val slug: String,
    val type: String,
    val contentId: Int,
    val title: String,
    val description: String,
    val i18NSrcTitle: String
)
