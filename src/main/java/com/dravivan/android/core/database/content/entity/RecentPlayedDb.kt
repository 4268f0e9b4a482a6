/*
 * Room entity for table RecentPlayedMediaDb, one row per play by a user, with optional metadata
 * stored inline in the same row.
 */
package com.dravivan.android.core.database.content.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.core.interfaces.RoomModel

@Entity(
    tableName = "RecentPlayedMediaDb"
)
/**
 * A null id lets Room generate the key on insert.
 */
data class RecentPlayedDb(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val userId: String,
    @ColumnInfo(name = "playedContentId")
    val contentId: String?,
    val contentType: String?,

    @ColumnInfo(name = "playCreatedAt")
    val createdAt: String,
    val mode: String?,
    @Embedded(prefix = "metadata_") val metadata: MetadataDb?
) : RoomModel {
    /**
     * Stored as metadata_-prefixed columns of the same row, such as metadata_activityId.
     */
    @Keep
    data class MetadataDb(
        val activityGroupId: Int?,
        val activityId: Int?,
        val activityVariationId: Int?,
        val durationMinutes: Int?
    )
}
