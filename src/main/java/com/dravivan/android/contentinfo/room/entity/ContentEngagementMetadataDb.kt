/*
 * Groups three integer activity ids with a duration in minutes, and implements no interface.
 */
package com.dravivan.android.contentinfo.room.entity

data class ContentEngagementMetadataDb(
    val activityVariationId: Int,
    val activityId: Int,
    val activityGroupId: Int,
    val durationMinutes: Int
)
