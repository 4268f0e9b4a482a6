package com.dravivan.android.core.common.tracking.events.contracts

import com.dravivan.android.core.common.tracking.events.MediaContentAnalytics

/**
 * AnimationContentContractObject is a class that contains additional
 * parameters for animation-based content types
 */
class AnimationContentContractObject(
    val collectionId: String? = null,
    val contentName: String?,
    val mediaId: String? = null,
    val mediaContentAnalytics: MediaContentAnalytics?,
    val courseId: String? = null,
    val courseLength: Int? = null,
    val courseName: String? = null,
    val language: String,
    val localDate: String? = null,
    val contentTags: String? = null,
    val contentSlug: String? = null
) : ContentContractObject(
    collectionId = collectionId,
    contentDuration = mediaContentAnalytics?.contentDurationMs,
    contentId = mediaContentAnalytics?.contentTileContentId,
    contentName = contentName,
    contentType = mediaContentAnalytics?.formattedTrackingName,
    contentSessionId = uniqueContentSessionId(),
    courseId = courseId,
    courseLength = courseLength?.toString(),
    courseName = courseName,
    language = language,
    localDate = localDate,
    mediaId = mediaId,
    mediaName = mediaContentAnalytics?.mediaName,
    modeId = mediaContentAnalytics?.modeId,
    modeName = mediaContentAnalytics?.modeName,
    playlistId = mediaContentAnalytics?.playlistId,
    playlistName = mediaContentAnalytics?.contentTileTrackingName,
    topicId = mediaContentAnalytics?.topicId,
    topicName = mediaContentAnalytics?.topicName,
    recommendationId = mediaContentAnalytics?.contentTileContentId,
    contentTags = contentTags,
    contentSlug = contentSlug
)
