/*
 * Maps a Sleepcast and optional player metadata onto ContentContractObject's positional arguments,
 * so their order must match the parent's parameters. The sleepcast's contentId, converted to a
 * string, fills three slots. Every sleepcast-derived value is null when no sleepcast is given.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.common.content.domain.Sleepcast
import com.dravivan.android.player.models.PlayerMetadata

/**
 * Content type falls back to Sleepcast without playerMetadata, and each construction asks
 * uniqueContentSessionId for its session id.
 */
class SleepcastContentContractObject(
    val sleepcast: Sleepcast? = null,
    val playerMetadata: PlayerMetadata?,
    val contentDuration: String? = null,
    val language: String,
    val contentTags: String? = null,
    val contentSlug: String? = null
) : ContentContractObject(
    null,
    null,
    contentDuration,
    sleepcast?.contentId?.toString(),
    sleepcast?.name,
    null,
    ContentContractObject.uniqueContentSessionId(),
    playerMetadata?.contentType() ?: ContentType.Sleepcast.type,
    null,
    null,
    null,
    language,
    sleepcast?.dailySession?.primaryMediaId?.toString(),
    null,
    playerMetadata?.modeId,
    playerMetadata?.modeName,
    sleepcast?.contentId?.toString(),
    sleepcast?.playlistName,
    null,
    playerMetadata?.playlistName,
    playerMetadata?.playlistId,
    null,
    sleepcast?.contentId?.toString(),
    contentTags,
    contentSlug
)
