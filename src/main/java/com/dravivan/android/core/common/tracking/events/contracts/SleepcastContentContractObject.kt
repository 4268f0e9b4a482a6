/*
 * Builds a sleepcast content contract by mapping its arguments onto ContentContractObject fields.
 * The integer contentId is turned into a string and reused for contentId, playlistId and
 * recommendationId, so all three always match, or are all null. Source, mode and topic come from
 * mediaContentAnalytics; when it is null, contentSource falls back to ContentType.Sleepcast.type
 * and the mode and topic fields are passed as null. Each instance calls uniqueContentSessionId()
 * once for its session id.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.dravivan.android.core.common.tracking.events.MediaContentAnalytics

class SleepcastContentContractObject(
    collectionId: String? = null,
    contentId: Int? = null,
    contentName: String? = null,
    primaryMediaId: Int? = null,
    playlistName: String? = null,
    mediaContentAnalytics: MediaContentAnalytics?,
    contentDuration: String? = null,
    language: String,
    localDate: String? = null,
    contentTags: String? = null,
    contentSlug: String? = null,
) : ContentContractObject(
    collectionId = collectionId,
    contentDuration = contentDuration,
    contentId = contentId?.toString(),
    contentName = contentName,
    contentSessionId = ContentContractObject.uniqueContentSessionId(),
    contentSource = mediaContentAnalytics?.formattedTrackingName ?: ContentType.Sleepcast.type,
    contentTags = contentTags,
    contentSlug = contentSlug,
    language = language,
    localDate = localDate,
    modeId = mediaContentAnalytics?.modeId,
    modeName = mediaContentAnalytics?.modeName,
    playlistId = contentId?.toString(),
    playlistName = playlistName,
    topicId = mediaContentAnalytics?.topicId,
    topicName = mediaContentAnalytics?.topicName,
    recommendationId = contentId?.toString(),
    mediaId = primaryMediaId?.toString(),
)
