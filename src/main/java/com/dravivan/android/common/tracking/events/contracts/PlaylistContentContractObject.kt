package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.common.playlist.Playlist
import com.dravivan.android.player.models.PlayerMetadata

/**
 * Arguments are positional and must follow ContentContractObject's parameter order. With no
 * playerMetadata the content type falls back to Workout. With no playlist the size keeps the
 * parent's default.
 */
class PlaylistContentContractObject(
    val playlist: Playlist? = null,
    val playerMetadata: PlayerMetadata?,
    val contentTags: String? = null,
    val contentSlug: String? = null
) : ContentContractObject(
    null,
    null,
    null,
    null,
    playlist?.contentName,
    null,
    ContentContractObject.uniqueContentSessionId(),
    playerMetadata?.contentType() ?: ContentType.Workout.type,
    null,
    null,
    null,
    null,
    null,
    playerMetadata?.exerciseType,
    playerMetadata?.modeId,
    playerMetadata?.modeName,
    null,
    playlist?.trackingName,
    playlist?.segments?.size?.toString() ?: ContentContractObject.DEFAULT_CONTENT_PLAYLIST_SIZE,
    playerMetadata?.playlistName,
    playerMetadata?.playlistId,
    null,
    playerMetadata?.trackId,
    contentTags,
    contentSlug
)
