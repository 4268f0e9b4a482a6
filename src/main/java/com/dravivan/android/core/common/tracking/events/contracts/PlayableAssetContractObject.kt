/*
 * Builds the content-tracking contract for a playable asset by passing its fields up to
 * ContentContractObject. Numeric ids, counts and the duration are turned into strings on the way.
 * The companion's create merges a PlayableAssetEventAnalytics with an optional
 * MediaContentAnalytics and an optional ActivityStatus into one instance. Each construction calls
 * uniqueContentSessionId(), so two objects built from the same inputs still get separate content
 * session ids.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.dravivan.android.core.common.tracking.events.MediaContentAnalytics
import com.dravivan.android.core.common.tracking.events.PlayableAssetEventAnalytics

/**
 * A null contentPlaylistPosition or playlistSize is sent as "1", so 3 becomes "3" but null becomes
 * "1". Other nullable numbers stay null, for example authorId. contentSearchTags and
 * contentfulSlug are renamed to contentTags and contentSlug for the parent.
 */
class PlayableAssetContractObject(
    val contentDuration: Long,
    val contentId: Int,
    val contentType: String,
    val playlistId: Int?,
    val topicName: String?,
    val contentName: String?,
    val courseId: String?,
    val courseLength: Int?,
    val courseName: String?,
    val mediaId: Int?,
    val mediaName: String?,
    val playlistName: String?,
    val authorId: Int?,
    val voice: String?,
    val contentPlaylistPosition: Int?,
    val language: String?,
    val playlistSize: Int?,
    val recommendationId: Int?,
    val contentfulSlug: String?,
    val modeId: String?,
    val modeName: String?,
    val topicId: String?,
    val contentSearchTags: String?,
    val contentGroupId: String? = null,
    val contentGroupName: String? = null,
    val contentShareId: String? = null,
    val collectionId: String? = null,
    val showsPlayedStatus: Boolean? = null,
    val localDate: String? = null,
) : ContentContractObject(
    authorId = authorId?.toString(),
    collectionId = collectionId,
    contentDuration = contentDuration.toString(),
    contentId = contentId.toString(),
    contentName = contentName,
    contentPlaylistPosition = contentPlaylistPosition?.toString() ?: "1",
    contentSessionId = uniqueContentSessionId(),
    contentType = contentType,
    courseId = courseId,
    courseLength = courseLength?.toString(),
    courseName = courseName,
    language = language,
    localDate = localDate,
    mediaId = mediaId?.toString(),
    mediaName = mediaName,
    modeId = modeId,
    modeName = modeName,
    playlistId = playlistId?.toString(),
    playlistName = playlistName,
    playlistSize = playlistSize?.toString() ?: "1",
    topicId = topicId,
    topicName = topicName,
    voice = voice,
    recommendationId = recommendationId?.toString(),
    contentTags = contentSearchTags,
    contentSlug = contentfulSlug,
    contentGroupId = contentGroupId,
    contentGroupName = contentGroupName,
    contentShareId = contentShareId,
    showsPlayedStatus = showsPlayedStatus,
) {
    companion object {
        /**
         * contentType is lowercased before use. topicName, modeId, modeName and topicId take their
         * value from mediaContentAnalytics, but only when palAnalytics has a non-null value for
         * the same field. For example, pal topicName "a" with media topicName "b" yields "b". A
         * null pal topicName yields null even when media has one. The same pal value with a null
         * mediaContentAnalytics also yields null. The result is typed as ContentContractObject.
         */
        fun create(
            palAnalytics: PlayableAssetEventAnalytics,
            mediaContentAnalytics: MediaContentAnalytics?,
            localDate: String? = null,
            activityStatus: ActivityStatus? = null,
        ): ContentContractObject = PlayableAssetContractObject(
            contentDuration = palAnalytics.contentDuration,
            contentId = palAnalytics.contentId,
            contentType = (palAnalytics.contentType).lowercase(),
            playlistId = palAnalytics.playlistId,
            topicName = palAnalytics.topicName?.let { mediaContentAnalytics?.topicName },
            contentName = palAnalytics.contentName,
            courseId = palAnalytics.courseId,
            courseLength = palAnalytics.courseLength,
            courseName = palAnalytics.courseName,
            mediaId = palAnalytics.mediaId,
            mediaName = palAnalytics.mediaName,
            playlistName = palAnalytics.playlistName,
            authorId = palAnalytics.authorId,
            voice = palAnalytics.voice,
            contentPlaylistPosition = palAnalytics.contentPlaylistPosition,
            language = palAnalytics.language,
            playlistSize = palAnalytics.playlistSize,
            recommendationId = palAnalytics.recommendationId,
            contentfulSlug = palAnalytics.contentfulSlug,
            modeId = palAnalytics.modeId?.let { mediaContentAnalytics?.modeId },
            modeName = palAnalytics.modeName?.let { mediaContentAnalytics?.modeName },
            topicId = palAnalytics.topicId?.let { mediaContentAnalytics?.topicId },
            contentSearchTags = if (activityStatus?.withContentSearchTracking == true) {
                // Search tags are kept only when an ActivityStatus is given and its
                // withContentSearchTracking is true.
                palAnalytics.contentSearchTags
            } else {
                // This also applies when activityStatus is null, so tags are never sent by
                // default.
                null
            },
            contentGroupName = mediaContentAnalytics?.contentGroupName,
            contentGroupId = mediaContentAnalytics?.contentGroupId,
            contentShareId = mediaContentAnalytics?.contentShareId,
            collectionId = mediaContentAnalytics?.collectionId,
            showsPlayedStatus = mediaContentAnalytics?.showsPlayedStatus,
            localDate = localDate,
        )
    }
}
