package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetContentEngagementEventPayload
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class PlayableAssetContentEngagementEventPayloadNetwork(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("contentSlug")
    val contentSlug: String?,
    @SerializedName("contentId")
    val contentId: Int,
    @SerializedName("durationInMins")
    val durationInMins: Int,
    @SerializedName("actionOccuredAt")
    val actionOccuredAt: String,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("metadata")
    val metadata: ContentEngagementMetadataNetwork,
    @SerializedName("statistics")
    val statistics: PlayableAssetStatisticsNetwork,
) : DomainMapper<PlayableAssetContentEngagementEventPayload> {
    override fun toDomainObject(): PlayableAssetContentEngagementEventPayload {
        // The argument order must match the domain constructor. contentSlug stays nullable, and
        // actionOccuredAt is passed on as the raw string without parsing.
        return PlayableAssetContentEngagementEventPayload(
            userId,
            contentSlug,
            contentId,
            durationInMins,
            actionOccuredAt,
            mode,
            metadata.toDomainObject(),
            statistics.toDomainObject()
        )
    }
}
