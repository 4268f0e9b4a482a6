/*
 * Maps playback analytics for one piece of content into the content tracking contract. The
 * constructor turns numbers into strings and forwards every field to ContentContractObject under
 * its tracking name. It also requests a new content session id for each instance. The companion
 * create assembles the fields from PlayableAssetAnalytics and PlayerMetadata, and it includes the
 * search fields only when the activity status asks for them.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetAnalytics
import com.dravivan.android.player.models.PlayerMetadata

/**
 * Only contentDuration and contentId are required. Null optional fields are passed on as null,
 * except playlist position and size, which become "1": for example, a null position gives "1" and
 * a position of 3 gives "3". uniqueContentSessionId is called once per construction, so every
 * instance is given its own session id value.
 */
class PlayableAssetContractObject(val contentDuration: Long,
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
                                                      val contentGroupName: String? = null
): ContentContractObject(
    author_id = authorId?.toString(),
    content_duration = contentDuration.toString(),
    content_id = contentId.toString(),
    content_name = contentName,
    content_playlist_position = contentPlaylistPosition?.toString() ?: "1",
    content_session_id = ContentContractObject.uniqueContentSessionId(),
    content_type = contentType,
    course_id = courseId,
    course_length = courseLength?.toString(),
    course_name = courseName,
    language = language,
    media_id = mediaId?.toString(),
    media_name = mediaName,
    mode_id = modeId,
    mode_name = modeName,
    playlist_id = playlistId?.toString(),
    playlist_name = playlistName,
    playlist_size = playlistSize?.toString() ?: "1",
    topic_id = topicId,
    topic_name = topicName,
    voice = voice,
    recommendation_id = recommendationId?.toString(),
    content_search_tags = contentSearchTags,
    contentfulSlug = contentfulSlug,
    contentGroupId = contentGroupId,
    contentGroupName = contentGroupName
){
    companion object {
        /**
         * Most fields are copied straight from palAnalytics. contentType is lowercased, so
         * "MEDITATION" becomes "meditation". The declared return type is the ContentContractObject
         * supertype.
         */
        fun create(palAnalytics: PlayableAssetAnalytics,
                   playerMetadata: PlayerMetadata?,
                   activityStatus: ActivityStatus? = null): ContentContractObject {
            // For topic name, mode id, mode name and topic id, palAnalytics only decides whether
            // the field is present: when its value is non-null, the tracked value is taken from
            // playerMetadata instead, and null metadata leaves the field null. Contentful slug and
            // search tags are kept only when activityStatus is non-null and
            // withContentSearchTracking is true. The content group id and name come from
            // playerMetadata alone.
            return PlayableAssetContractObject(
                contentDuration = palAnalytics.contentDuration,
                contentId = palAnalytics.contentId,
                contentType = palAnalytics.contentType.lowercase(),
                playlistId = palAnalytics.playlistId,
                topicName = if(palAnalytics.topicName != null) playerMetadata?.topicName else null,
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
                contentfulSlug = if(activityStatus?.withContentSearchTracking == true) palAnalytics.contentfulSlug else null,
                modeId = if(palAnalytics.modeId != null) playerMetadata?.modeId else null,
                modeName = if(palAnalytics.modeName != null) playerMetadata?.modeName else null,
                topicId = if(palAnalytics.topicId != null) playerMetadata?.topicId else null,
                contentSearchTags = if(activityStatus?.withContentSearchTracking == true) palAnalytics.contentSearchTags else null,
                contentGroupId = playerMetadata?.contentGroupId,
                contentGroupName = playerMetadata?.contentGroupName
            )
        }
    }
}
