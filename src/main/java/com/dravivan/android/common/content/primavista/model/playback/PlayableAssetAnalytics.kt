/*
 * Holds the analytics fields for one playable asset and copies them into two other shapes: a
 * database entity for storage and an event object for tracking. Both conversions copy each field
 * straight across, with no defaults or changes, so values and nulls stay the same. Only
 * contentDuration, contentId and contentType are non-null; every other field may be null.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.PlayableAssetAnalyticsDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.core.common.tracking.events.PlayableAssetEventAnalytics

/**
 * Adding or removing a field here means updating the constructor and both conversion methods
 * below, or the new value is silently dropped from storage or tracking.
 */
data class PlayableAssetAnalytics(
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
        val contentSearchTags: String?) : DatabaseMapper<PlayableAssetAnalyticsDb> {

    /**
     * Named arguments tie each value to its entity parameter by name, so a different parameter
     * order in the entity cannot misplace fields.
     */
    override fun toDatabaseObject() = PlayableAssetAnalyticsDb(
            contentDuration = contentDuration,
            contentId = contentId,
            contentType = contentType,
            playlistId = playlistId,
            topicName = topicName,
            contentName = contentName,
            courseId = courseId,
            courseLength = courseLength,
            courseName = courseName,
            mediaId = mediaId,
            mediaName = mediaName,
            playlistName = playlistName,
            authorId = authorId,
            voice = voice,
            contentPlaylistPosition = contentPlaylistPosition,
            language = language,
            playlistSize = playlistSize,
            recommendationId = recommendationId,
            contentfulSlug = contentfulSlug,
            modeId = modeId,
            modeName = modeName,
            topicId = topicId,
            contentSearchTags = contentSearchTags
    )

    /**
     * Arguments are positional, so their order must match the event constructor exactly; swapping
     * two fields of the same type, such as modeId and modeName, would still compile but record the
     * wrong values.
     */
    fun toPlayableAssetEventAnalytics() = PlayableAssetEventAnalytics(
            contentDuration,
            contentId,
            contentType,
            playlistId,
            topicName,
            contentName,
            courseId,
            courseLength,
            courseName,
            mediaId,
            mediaName,
            playlistName,
            authorId,
            voice,
            contentPlaylistPosition,
            language,
            playlistSize,
            recommendationId,
            contentfulSlug,
            modeId,
            modeName,
            topicId,
            contentSearchTags
    )
}
