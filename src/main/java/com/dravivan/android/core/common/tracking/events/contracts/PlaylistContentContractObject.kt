/*
 * Builds a content-tracking contract for playlist content, filling most fields from an optional
 * MediaContentAnalytics and giving each instance a fresh content session id.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.dravivan.android.core.common.tracking.events.MediaContentAnalytics

/**
 * Without media analytics, contentType falls back to ContentType.Workout.type and the media, mode
 * and topic fields stay null. A null playlistSize becomes DEFAULT_CONTENT_PLAYLIST_SIZE.
 * recommendationId is filled from contentTileContentId.
 */
class PlaylistContentContractObject(
    val contentName: String? = null,
    val playlistName: String? = null,
    val playlistSize: Int? = null,
    val mediaContentAnalytics: MediaContentAnalytics?,
    val contentTags: String? = null,
    val contentSlug: String? = null,
) : ContentContractObject(
    contentName = contentName,
    contentSessionId = uniqueContentSessionId(),
    contentType = mediaContentAnalytics?.formattedTrackingName ?: ContentType.Workout.type,
    mediaName = mediaContentAnalytics?.mediaName,
    modeId = mediaContentAnalytics?.modeId,
    modeName = mediaContentAnalytics?.modeName,
    playlistName = playlistName,
    playlistSize = playlistSize?.toString() ?: DEFAULT_CONTENT_PLAYLIST_SIZE,
    topicId = mediaContentAnalytics?.topicId,
    topicName = mediaContentAnalytics?.topicName,
    recommendationId = mediaContentAnalytics?.contentTileContentId,
    contentTags = contentTags,
    contentSlug = contentSlug,
)
