/*
 * Builds content tracking data for a video. Ids, name and media id come from the Video. Duration,
 * type, exercise, mode, playlist and track fields come from optional player metadata.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.player.models.Video

/**
 * Unlike the sleepcast and playlist variants, content type has no fallback, so it is null whenever
 * playerMetadata is null.
 */
class VideoContentContractObject(
    val video: Video,
    val contentName: String? = null,
    val language: String,
    val playerMetadata: PlayerMetadata?,
    val contentTags: String? = null,
    val contentSlug: String? = null
) : ContentContractObject(
    null,
    null,
    playerMetadata?.contentDuration,
    video.contentId,
    video.contentName,
    null,
    ContentContractObject.uniqueContentSessionId(),
    playerMetadata?.contentType(),
    null,
    null,
    null,
    language,
    video.mediaId,
    playerMetadata?.exerciseType,
    playerMetadata?.modeId,
    playerMetadata?.modeName,
    null,
    null,
    null,
    playerMetadata?.playlistName,
    playerMetadata?.playlistId,
    null,
    playerMetadata?.trackId,
    contentTags,
    contentSlug
)
