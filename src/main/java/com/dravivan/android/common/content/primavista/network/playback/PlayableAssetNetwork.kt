package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.PlayableAsset
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

/**
 * The Kotlin property names can change freely as long as each SerializedName key stays the same.
 * duration, analyticsData and contentEngagementEventPayload are non-null and are mapped without a
 * null check, while locale is copied through as it is.
 */
data class PlayableAssetNetwork(
    @SerializedName("id")
    val id: String,
    @SerializedName("mediaItemId")
    val mediaItemId: Int,
    @SerializedName("duration")
    val duration: PlayableAssetDurationNetwork,
    @SerializedName("analyticsData")
    val analyticsData: PlayableAssetAnalyticsNetwork,
    @SerializedName("metadata")
    val metadata: PlayableAssetMetadataNetwork?,
    @SerializedName("contentEngagementEventPayload")
    val contentEngagementEventPayload: PlayableAssetContentEngagementEventPayloadNetwork,
    @SerializedName("narrator")
    val narrator: PlayableAssetNarratorNetwork?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("recentlyPlayedPayload")
    val recentlyPlayedPayload: JsonObject?,
    @SerializedName("legacyCompletionPayload")
    val legacyCompletionPayload: JsonObject?
) : DomainMapper<PlayableAsset> {
    /**
     * contentId is read from contentEngagementEventPayload rather than a field of its own, so that
     * payload is required. Metadata and narrator stay null when absent, while the two JsonObject payloads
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
