/*
 * Records one played entry for a user with a creation time kept as a string; content, type, mode
 * and metadata may all be null.
 */
package com.dravivan.android.common.content.database.entity

import com.dravivan.android.core.interfaces.RoomModel

data class RecentPlayedDb(
    val id: Int? = null,
    val userId: String,
    val contentId: String?,
    val contentType: String?,
    val createdAt: String,
    val mode: String?,
    val metadata: MetadataDb?
) : RoomModel {
    /**
     * Group, activity and variation ids plus duration in minutes, each nullable on its own.
     */
    data class MetadataDb(
        val activityGroupId: Int?,
        val activityId: Int?,
        val activityVariationId: Int?,
        val durationMinutes: Int?
    )
}
