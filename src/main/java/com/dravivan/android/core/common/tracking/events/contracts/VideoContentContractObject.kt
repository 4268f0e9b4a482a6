/*
 * Builds a video content contract, taking duration, source, media name, mode, topic and
 * recommendation id from mediaContentAnalytics. When that object is null, all those fields are
 * passed as null, while contentId, mediaId and language stay required. Unlike the tile and
 * sleepcast contracts, recommendationId is the analytics contentTileContentId rather than
 * contentId. The session id is taken per instance from uniqueContentSessionId().
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.dravivan.android.core.common.tracking.events.MediaContentAnalytics

class VideoContentContractObject(
    collectionId: String? = null,
    contentId: String,
    mediaId: String,
    contentName: String? = null,
    language: String,
    localDate: String? = null,
    mediaContentAnalytics: MediaContentAnalytics?,
    contentTags: String? = null,
    contentSlug: String? = null,
) : ContentContractObject(
    collectionId = collectionId,
    contentDuration = mediaContentAnalytics?.contentDurationMs,
    contentId = contentId,
    contentName = contentName,
    contentSessionId = uniqueContentSessionId(),
    contentSource = mediaContentAnalytics?.formattedTrackingName,
    contentTags = contentTags,
    contentSlug = contentSlug,
    language = language,
    localDate = localDate,
    mediaId = mediaId,
    mediaName = mediaContentAnalytics?.mediaName,
    modeId = mediaContentAnalytics?.modeId,
    modeName = mediaContentAnalytics?.modeName,
    topicId = mediaContentAnalytics?.topicId,
    topicName = mediaContentAnalytics?.topicName,
    recommendationId = mediaContentAnalytics?.contentTileContentId,
)
