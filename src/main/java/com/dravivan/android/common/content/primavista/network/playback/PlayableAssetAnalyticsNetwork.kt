package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetAnalytics
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Content duration, id and type are declared non-null, while every other property is nullable, so
 * a key missing from the JSON comes through as null.
 */
data class PlayableAssetAnalyticsNetwork(
    @SerializedName("content_duration")
    val contentDuration: Long,
    @SerializedName("content_id")
    val contentId: Int,
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("playlist_id")
    val playlistId: Int?,
    @SerializedName("topic_name")
    val topicName: String?,
    @SerializedName("content_name")
    val contentName: String?,
    @SerializedName("course_id")
    val courseId: String?,
    @SerializedName("course_length")
    val courseLength: Int?,
    @SerializedName("course_name")
    val courseName: String?,
    @SerializedName("media_id")
    val mediaId: Int?,
    @SerializedName("media_name")
    val mediaName: String?,
    @SerializedName("playlist_name")
    val playlistName: String?,
    @SerializedName("author_id")
    val authorId: Int?,
    @SerializedName("voice")
    val voice: String?,
    @SerializedName("content_playlist_position")
    val contentPlaylistPosition: Int?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("playlist_size")
    val playlistSize: Int?,
    @SerializedName("recommendation_id")
    val recommendationId: Int?,
    @SerializedName("contentful_slug")
    val contentfulSlug: String?,
    @SerializedName("mode_id")
    val modeId: String?,
    @SerializedName("mode_name")
    val modeName: String?,
    @SerializedName("topic_id")
    val topicId: String?,
    @SerializedName("content_search_tags")
    val contentSearchTags: JsonObject?,
) : DomainMapper<PlayableAssetAnalytics> {
    // Arguments are passed by position, so their order must match the PlayableAssetAnalytics
    // constructor. If two adjacent parameters of the same type were reordered, such as courseName
    // and mediaName (both String?), the code would still compile but the values would be swapped
    // silently.
    override fun toDomainObject(): PlayableAssetAnalytics {
        // The search tags are handed over as the JsonObject's JSON text from toString, or as null
        // when the object is null.
        return PlayableAssetAnalytics(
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
            contentSearchTags?.toString()
        )
    }
}
