/*
 * Builds a group meditation content event from a content id, activity and optional media
 * analytics, mapping each onto the shared content contract fields. When analytics is null,
 * duration, mode and recommendation id stay null.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.dravivan.android.core.common.tracking.events.MediaContentAnalytics

/**
 * Each instance draws a fresh session id. Content type uses the analytics tracking name if
 * present, else the group meditation type. The activityId is reported as the playlist id.
 */
class GroupMeditationContentContractObject(
    val contentId: String,
    val contentName: String,
    val activityId: String,
    val mediaId: String,
    val mediaContentAnalytics: MediaContentAnalytics?,
    val language: String,
    val localDate: String? = null,
    val contentTags: String? = null,
    val contentSlug: String? = null
) : ContentContractObject(
    contentId = contentId,
    contentName = contentName,
    contentSessionId = ContentContractObject.uniqueContentSessionId(),
    contentDuration = mediaContentAnalytics?.contentDurationMs,
    contentType = mediaContentAnalytics?.formattedTrackingName ?: ContentType.GroupMeditation.type,
    modeId = mediaContentAnalytics?.modeId,
    modeName = mediaContentAnalytics?.modeName,
    playlistId = activityId,
    mediaId = mediaId,
    language = language,
    localDate = localDate,
    recommendationId = mediaContentAnalytics?.contentTileContentId,
    contentTags = contentTags,
    contentSlug = contentSlug
)
