/*
 * Acts as the root of the stored playable asset tree: it keeps scalar ids plus four nested stored
 * objects and builds the PlayableAsset domain model from them.
 */
package com.dravivan.android.contentinfo.playback

import com.dravivan.android.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.primavista.model.playback.PlayableAsset

data class PlayableAssetDb(
    val id: String,
    val mediaItemId: Int,
    val contentId: Int,
    val duration: PlayableAssetDurationDb,
    val analyticsData: PlayableAssetAnalyticsDb,
    val metadata: PlayableAssetMetadataDb,
    val contentEngagementEventPayload: PlayableAssetContentEngagementEventPayloadDb
): DomainMapper<PlayableAsset> {
    override fun toDomainObject(): PlayableAsset {
        // Arguments go by position, so their order must match the PlayableAsset constructor; each
        // nested object maps itself first.
        return PlayableAsset(
            id,
            mediaItemId,
            contentId,
            duration.toDomainObject(),
            analyticsData.toDomainObject(),
            metadata.toDomainObject(),
            contentEngagementEventPayload.toDomainObject()
        )
    }

}
