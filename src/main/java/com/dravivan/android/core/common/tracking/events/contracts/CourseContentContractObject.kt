/*
 * Builds a content contract from a nullable MediaContentAnalytics, sending its formatted tracking
 * name as content type, its mode and topic fields as they are, and its content-tile id as
 * recommendation id. The session id comes from ContentContractObject.uniqueContentSessionId() at
 * construction.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.dravivan.android.core.common.tracking.events.MediaContentAnalytics

class CourseContentContractObject(
    val contentName: String?,
    val mediaContentAnalytics: MediaContentAnalytics?,
    val contentTags: String? = null,
    val contentSlug: String? = null
) : ContentContractObject(
    contentName = contentName,
    contentSessionId = ContentContractObject.uniqueContentSessionId(),
    contentType = mediaContentAnalytics?.formattedTrackingName,
    modeId = mediaContentAnalytics?.modeId,
    modeName = mediaContentAnalytics?.modeName,
    topicId = mediaContentAnalytics?.topicId,
    topicName = mediaContentAnalytics?.topicName,
    recommendationId = mediaContentAnalytics?.contentTileContentId,
    contentTags = contentTags,
    contentSlug = contentSlug
)
