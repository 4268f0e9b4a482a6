/*
 * Maps a played activity's IDs and media analytics onto the fields of ContentContractObject.
 * Integer IDs are turned into strings and nulls pass through unchanged. Every field taken from
 * mediaContentAnalytics is null when that object is absent. Each construction calls
 * uniqueContentSessionId() to fill contentSessionId.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.dravivan.android.core.common.tracking.events.MediaContentAnalytics

/**
 * activityId feeds both contentId and playlistId, and authorName is passed on as voice.
 * playlistName falls back to activityName: playlistName "A" with activityName "B" gives "A", while
 * a null playlistName gives "B".
 */
class ActivityContentContractObject(
    val activityId: Int? = null,
    val mediaItemId: Int? = null,
    val mediaName: String? = null,
    val authorId: Int? = null,
    val authorName: String? = null,
    val collectionId: String? = null,
    val courseSize: Int? = null,
    val contentName: String? = null,
    val activityGroupId: Int? = null,
    val language: String? = null,
    val localDate: String? = null,
    val activityName: String? = null,
    val mediaContentAnalytics: MediaContentAnalytics? = null,
    val courseName: String? = null,
    val playlistName: String? = null,
    val recommendationId: String? = null,
    val contentTags: String? = null,
    val contentSlug: String? = null,
    val contentShareId: String? = null,
) : ContentContractObject(
    authorId = authorId?.toString(),
    collectionId = collectionId,
    contentDuration = mediaContentAnalytics?.contentDurationMs,
    contentId = activityId?.toString(),
    contentName = contentName,
    contentSessionId = uniqueContentSessionId(),
    contentType = mediaContentAnalytics?.formattedTrackingName,
    courseId = activityGroupId?.toString(),
    courseLength = courseSize?.toString(),
    courseName = courseName,
    language = language,
    localDate = localDate,
    mediaId = mediaItemId?.toString(),
    mediaName = mediaName,
    modeId = mediaContentAnalytics?.modeId,
    modeName = mediaContentAnalytics?.modeName,
    playlistId = activityId?.toString(),
    playlistName = playlistName ?: activityName,
    topicId = mediaContentAnalytics?.topicId,
    topicName = mediaContentAnalytics?.topicName,
    voice = authorName,
    recommendationId = recommendationId,
    contentTags = contentTags,
    contentSlug = contentSlug,
    contentGroupId = mediaContentAnalytics?.contentGroupId,
    contentGroupName = mediaContentAnalytics?.contentGroupName,
    contentShareId = contentShareId
) {
    companion object {

        const val EVERYDAY_HEADSPACE = "Everyday Headspace"
    }
}
