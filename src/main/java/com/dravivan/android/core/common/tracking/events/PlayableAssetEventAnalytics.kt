/*
 * Bundles descriptive values about one playable content item into an immutable record, with
 * equality, copy and toString generated from its constructor properties.
 */
package com.dravivan.android.core.common.tracking.events

/**
 * Only contentDuration, contentId and contentType must be given; every other property is nullable
 * and has no default, so callers pass null explicitly when a value is absent.
 */
data class PlayableAssetEventAnalytics(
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
)
