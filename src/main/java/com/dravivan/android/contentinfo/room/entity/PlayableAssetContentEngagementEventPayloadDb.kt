/*
 * Groups one content engagement event's fields: user, content, duration, timestamp and mode, plus
 * nested metadata and statistics objects.
 */
package com.dravivan.android.contentinfo.room.entity

data class PlayableAssetContentEngagementEventPayloadDb(
    val userId: String,
    val contentSlug: String,
    val contentId: Int,
    val durationInMins: Int,
    val actionOccuredAt: String,
    val mode: String,
    val metadata: ContentEngagementMetadataDb,
    val statistics: PlayableAssetStatisticsDb
)
