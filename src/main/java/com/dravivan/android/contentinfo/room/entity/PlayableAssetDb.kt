/*
 * Bundles a playable asset's ids with nested duration, analytics and engagement records plus
 * optional metadata, narrator and payload strings.
 */
package com.dravivan.android.contentinfo.room.entity

/**
 * Data-class equality compares all properties, nested records included.
 */
data class PlayableAssetDb(
    val id: String,
    val mediaItemId: Int,
    val contentId: Int,
    val duration: PlayableAssetDurationDb,
    val analyticsData: PlayableAssetAnalyticsDb,
    val metadata: PlayableAssetMetadataDb?,
    val contentEngagementEventPayload: PlayableAssetContentEngagementEventPayloadDb,
    val narrator: PlayableAssetNarratorDb?,
    val locale: String?,
    val recentlyPlayedPayload: String?,
    val legacyCompletionPayload: String?,
)
