/*
 * Describes one playable asset in memory and builds its database entity in one call, asking each
 * nested model for its own database form and passing plain fields through unchanged.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.PlayableAssetDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.google.gson.JsonObject

/**
 * Payloads stay as Gson JsonObject values here.
 */
data class PlayableAsset(
    val id: String,
    val mediaItemId: Int,
    val contentId: Int,
    val duration: PlayableAssetDuration,
    val analyticsData: PlayableAssetAnalytics,
    val metadata: PlayableAssetMetadata?,
    val contentEngagementEventPayload: PlayableAssetContentEngagementEventPayload,
    val narrator: PlayableAssetNarrator?,
    val locale: String?,
    val recentlyPlayedPayload: JsonObject?,
    val legacyCompletionPayload: JsonObject?
) : DatabaseMapper<PlayableAssetDb> {
    /**
     * Arguments are positional, so their order must match PlayableAssetDb's constructor; a null
     * metadata, narrator or payload becomes null through safe calls instead of throwing.
     */
    override fun toDatabaseObject(): PlayableAssetDb {
        // Payloads are stored in the database as their string form
        return PlayableAssetDb(
            id,
            mediaItemId,
            contentId,
            duration.toDatabaseObject(),
            analyticsData.toDatabaseObject(),
            metadata?.toDatabaseObject(),
            contentEngagementEventPayload.toDatabaseObject(),
            narrator?.toDatabaseObject(),
            locale,
            recentlyPlayedPayload?.toString(),
            legacyCompletionPayload?.toString()
        )
    }
}
