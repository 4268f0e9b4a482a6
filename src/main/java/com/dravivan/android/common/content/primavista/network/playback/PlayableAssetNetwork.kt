package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.PlayableAsset
import com.dravivan.android.core.common.base.mapper.DomainMapper
import unnamed.bq6
import unnamed.gz3

data class PlayableAssetNetwork(
    @bq6("id")
    val id: String,
    @bq6("mediaItemId")
    val mediaItemId: Int,
    @bq6("duration")
    val duration: PlayableAssetDurationNetwork,
    @bq6("analyticsData")
    val analyticsData: PlayableAssetAnalyticsNetwork,
    @bq6("metadata")
    val metadata: PlayableAssetMetadataNetwork?,
    @bq6("contentEngagementEventPayload")
    val contentEngagementEventPayload: PlayableAssetContentEngagementEventPayloadNetwork,
    @bq6("narrator")
    val narrator: PlayableAssetNarratorNetwork?,
    @bq6("locale")
    val locale: String?,
    @bq6("recentlyPlayedPayload")
    val recentlyPlayedPayload: gz3?,
    @bq6("legacyCompletionPayload")
    val legacyCompletionPayload: gz3?
) : DomainMapper<PlayableAsset> {
    /**
     * contentId is read from contentEngagementEventPayload rather than a field of its own, so that
     * payload is required. Metadata and narrator stay null when absent, while the two gz3 payloads
     * pass through unmapped.
     */
    override fun toDomainObject() = PlayableAsset(
        id = id,
        mediaItemId = mediaItemId,
        contentId = contentEngagementEventPayload.contentId,
        duration = duration.toDomainObject(),
        analyticsData = analyticsData.toDomainObject(),
        metadata = metadata?.toDomainObject(),
        contentEngagementEventPayload = contentEngagementEventPayload.toDomainObject(),
        narrator = narrator?.toDomainObject(),
        locale = locale,
        recentlyPlayedPayload = recentlyPlayedPayload,
        legacyCompletionPayload = legacyCompletionPayload
    )
}
