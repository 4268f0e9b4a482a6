/*
 * Stores a content engagement payload and turns it into the domain
 * PlayableAssetContentEngagementEventPayload, passing slug and id through directly.
 */
package com.dravivan.android.contentinfo.playback

import com.dravivan.android.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetContentEngagementEventPayload

data class PlayableAssetContentEngagementEventPayloadDb(
    val contentSlug: String,
    val contentId: Int,
    val statistics: PlayableAssetStatisticsDb
): DomainMapper<PlayableAssetContentEngagementEventPayload> {
    override fun toDomainObject(): PlayableAssetContentEngagementEventPayload {
        return PlayableAssetContentEngagementEventPayload(
            contentSlug = contentSlug,
            contentId = contentId,
            statistics = statistics.toDomainObject()
        )
    }

}
