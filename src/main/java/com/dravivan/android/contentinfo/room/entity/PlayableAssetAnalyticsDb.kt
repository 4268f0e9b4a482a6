/*
 * Carries the analytics fields for one playable item as an immutable data class, so Kotlin
 * supplies value equality and copy.
 */
package com.dravivan.android.contentinfo.room.entity

/**
 * Only contentDuration, contentId and contentType are required; every playlist, course, media,
 * author, mode and topic field is nullable.
 */
data class PlayableAssetAnalyticsDb(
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
    val contentSearchTags: String?
)
