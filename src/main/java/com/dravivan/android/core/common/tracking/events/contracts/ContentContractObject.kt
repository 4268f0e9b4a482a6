/*
 * Base for content analytics contracts: the constructor takes optional content fields, and the
 * init block copies each non-null one into trackingMap under a snake_case key. Subclasses pass
 * their values up through this constructor, so the map is filled before any subclass init runs,
 * and subclasses can then add or overwrite keys. Playlist position and size are written in every
 * case and default to "1". A null argument leaves its key out of the map rather than storing a
 * null.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import java.util.UUID

/** ContentContractObject is the abstract class that handles application specific data
 * for contracts that belong under the Content category for analytics
 */
abstract class ContentContractObject constructor(
    authorId: String? = null,
    collectionId: String? = null,
    contentDuration: String? = null,
    contentId: String? = null,
    contentName: String? = null,
    contentPlaylistPosition: String = DEFAULT_CONTENT_PLAYLIST_POSITION,
    contentSessionId: String? = null,
    contentType: String? = null,
    courseId: String? = null,
    courseLength: String? = null,
    courseName: String? = null,
    language: String? = null,
    localDate: String? = null,
    mediaId: String? = null,
    mediaName: String? = null,
    modeId: String? = null,
    modeName: String? = null,
    playlistId: String? = null,
    playlistName: String? = null,
    playlistSize: String = DEFAULT_CONTENT_PLAYLIST_SIZE,
    topicId: String? = null,
    topicName: String? = null,
    voice: String? = null,
    recommendationId: String? = null,
    contentTags: String? = null,
    contentSlug: String? = null,
    contentGroupId: String? = null,
    contentGroupName: String? = null,
    contentShareId: String? = null,
    showsPlayedStatus: Boolean? = null,
    ctaSource: String? = null,
    previousValue: String? = null,
    contentSource: String? = null
) :
    ContractObject() {
    /**
     * Defaults for the two playlist fields that are never left out of trackingMap, plus a session
     * id generator that subclasses can call.
     */
    companion object {
        const val DEFAULT_CONTENT_PLAYLIST_POSITION = "1"

        const val DEFAULT_CONTENT_PLAYLIST_SIZE = "1"

        /**
         * Returns a new random UUID string on each call; AnimationContentContractObject calls it
         * so each instance gets its own content_session_id.
         */
        fun uniqueContentSessionId() = UUID.randomUUID().toString()
    }

    init {
        authorId?.let { trackingMap["author_id"] = it }
        collectionId?.let { trackingMap["collection_id"] = it }
        contentDuration?.let { trackingMap["content_duration"] = it }
        contentId?.let { trackingMap["content_id"] = it }
        contentName?.let { trackingMap["content_name"] = it }
        trackingMap["content_playlist_position"] = contentPlaylistPosition
        contentSessionId?.let { trackingMap["content_session_id"] = it }
        contentType?.let { trackingMap["content_type"] = it }
        courseId?.let { trackingMap["course_id"] = it }
        // courseLength arrives already as text; for example, AnimationContentContractObject turns
        // an Int 12 into "12" before passing it up.
        courseLength?.let { trackingMap["course_length"] = it }
        courseName?.let { trackingMap["course_name"] = it }
        language?.let { trackingMap["language"] = it }
        localDate?.let { trackingMap["local_date"] = it }
        mediaId?.let { trackingMap["media_id"] = it }
        mediaName?.let { trackingMap["media_name"] = it }
        modeId?.let { trackingMap["mode_id"] = it }
        modeName?.let { trackingMap["mode_name"] = it }
        playlistId?.let { trackingMap["playlist_id"] = it }
        playlistName?.let { trackingMap["playlist_name"] = it }
        trackingMap["playlist_size"] = playlistSize
        topicId?.let { trackingMap["topic_id"] = it }
        topicName?.let { trackingMap["topic_name"] = it }
        voice?.let { trackingMap["voice"] = it }
        recommendationId?.let { trackingMap["recommendation_id"] = it }
        // Parameter names and map keys differ here: contentTags is stored as content_search_tags
        // and contentSlug as contentful_slug, so search by key rather than by parameter name.
        contentTags?.let { trackingMap["content_search_tags"] = it }
        contentSlug?.let { trackingMap["contentful_slug"] = it }
        contentGroupId?.let { trackingMap["content_group_id"] = it }
        contentGroupName?.let { trackingMap["content_group_name"] = it }
        // Likewise, contentShareId is stored as share_id.
        contentShareId?.let { trackingMap["share_id"] = it }
        // This is the only non-String argument; the Boolean is stored as "true" or "false" through
        // toString.
        showsPlayedStatus?.let { trackingMap["shows_played_status"] = it.toString() }
        ctaSource?.let { trackingMap["cta_source"] = it }
        previousValue?.let { trackingMap["previous_value"] = it }
        contentSource?.let { trackingMap["content_source"] = it }
    }
}
