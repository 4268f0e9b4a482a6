/*
 * Represents an engagement event for a piece of content. It flattens the event into a database
 * entity, converting the nested metadata and statistics models along the way.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.PlayableAssetContentEngagementEventPayloadDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

data class PlayableAssetContentEngagementEventPayload(
    val userId: String,
    val contentSlug: String?,
    val contentId: Int,
    val durationInMins: Int,
    val actionOccuredAt: String,
    val mode: String,
    val metadata: ContentEngagementMetadata,
    val statistics: PlayableAssetStatistics
) : DatabaseMapper<PlayableAssetContentEngagementEventPayloadDb> {
    /**
     * Each nested model converts itself through its own toDatabaseObject. A null contentSlug
     * becomes an empty string, so a missing slug and an empty one are stored the same way.
     */
    override fun toDatabaseObject(): PlayableAssetContentEngagementEventPayloadDb =
        PlayableAssetContentEngagementEventPayloadDb(
            userId,
            contentSlug ?: "",
            contentId,
            durationInMins,
            actionOccuredAt,
            mode,
            metadata.toDatabaseObject(),
            statistics.toDatabaseObject()
        )
}
