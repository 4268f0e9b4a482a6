/*
 * Builds a wake-up playlist contract in which the caller supplies contentSessionId instead of
 * calling uniqueContentSessionId(). Integer ids and counts are turned into strings: position 2,
 * wakeUpId 7 and mediaItemsCount 3 give contentPlaylistPosition "2", playlistId "7" and
 * playlistSize "3". contentName is reused as playlistName, and contentType becomes contentSource.
 * Mode, topic and recommendation id come from mediaContentAnalytics and are null when it is null.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.dravivan.android.core.common.tracking.events.MediaContentAnalytics

class WakeupContentContractObject(
    collectionId: String? = null,
    contentId: String,
    contentName: String,
    contentPosition: Int,
    contentType: String,
    videoMediaId: Int,
    mediaName: String,
    wakeUpId: Int,
    mediaItemsCount: Int,
    contentSessionId: String,
    mediaContentAnalytics: MediaContentAnalytics?,
    contentDuration: String?,
    language: String,
    localDate: String? = null,
    contentTags: String? = null,
    contentSlug: String? = null,
) : ContentContractObject(
    collectionId = collectionId,
    contentDuration = contentDuration,
    contentId = contentId,
    contentName = contentName,
    contentPlaylistPosition = contentPosition.toString(),
    contentSessionId = contentSessionId,
    contentSource = contentType,
    contentTags = contentTags,
    contentSlug = contentSlug,
    language = language,
    localDate = localDate,
    mediaId = videoMediaId.toString(),
    mediaName = mediaName,
    modeId = mediaContentAnalytics?.modeId,
    modeName = mediaContentAnalytics?.modeName,
    playlistId = wakeUpId.toString(),
    playlistName = contentName,
    playlistSize = mediaItemsCount.toString(),
    topicId = mediaContentAnalytics?.topicId,
    topicName = mediaContentAnalytics?.topicName,
    recommendationId = mediaContentAnalytics?.contentTileContentId,
)
