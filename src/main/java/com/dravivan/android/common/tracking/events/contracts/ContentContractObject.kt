/*
 * Turns optional content attributes into string entries of the tracking map inherited from
 * ContractObject, so each subclass only chooses which values to pass. The constructor parameters
 * are plain parameters, not properties, so their values survive only as map entries written once
 * in init. A null argument leaves its key absent, while playlist position and size always get a
 * value, which defaults to "1". The companion holds the key names, a few fixed collection ids and
 * names, and a generator for per-session ids.
 */
package com.dravivan.android.common.tracking.events.contracts

import java.util.UUID

/**
 * Abstract, so only subclasses such as the collection contract build it; every parameter has a
 * default, which lets each subclass name just the fields it knows.
 */
abstract class ContentContractObject(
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

) : ContractObject() {
    /**
     * Runs after ContractObject's constructor, so trackingMap already exists here; each non-null
     * argument becomes one entry, e.g. contentId "abc" adds content_id → "abc", while a null
     * contentId adds nothing.
     */
    init {
        authorId?.let { trackingMap[TRACKING_AUTHOR_ID] = it }
        collectionId?.let { trackingMap[TRACKING_COLLECTION_ID] = it }
        contentDuration?.let { trackingMap[TRACKING_CONTENT_DURATION] = it }
        contentId?.let { trackingMap[TRACKING_CONTENT_ID] = it }
        contentName?.let { trackingMap[TRACKING_CONTENT_NAME] = it }
        // Written unconditionally because the parameter is non-null; with no argument the map gets
        // content_playlist_position = "1".
        trackingMap[TRACKING_CONTENT_PLAYLIST_POSITION] = contentPlaylistPosition
        contentSessionId?.let { trackingMap[TRACKING_CONTENT_SESSION_ID] = it }
        contentType?.let { trackingMap[TRACKING_CONTENT_TYPE] = it }
        courseId?.let { trackingMap[TRACKING_COURSE_ID] = it }
        courseLength?.let { trackingMap[TRACKING_COURSE_LENGTH] = it }
        courseName?.let { trackingMap[TRACKING_COURSE_NAME] = it }
        language?.let { trackingMap[TRACKING_LANGUAGE] = it }
        mediaId?.let { trackingMap[TRACKING_MEDIA_ID] = it }
        mediaName?.let { trackingMap[TRACKING_MEDIA_NAME] = it }
        modeId?.let { trackingMap[TRACKING_MODE_ID] = it }
        modeName?.let { trackingMap[TRACKING_MODE_NAME] = it }
        playlistId?.let { trackingMap[TRACKING_PLAYLIST_ID] = it }
        playlistName?.let { trackingMap[TRACKING_PLAYLIST_NAME] = it }
        trackingMap[TRACKING_PLAYLIST_SIZE] = playlistSize
        topicId?.let { trackingMap[TRACKING_TOPIC_ID] = it }
        topicName?.let { trackingMap[TRACKING_TOPIC_NAME] = it }
        voice?.let { trackingMap[TRACKING_VOICE] = it }
        // The keys from here down use constants without the TRACKING_ prefix, yet they land in the
        // same map in the same way.
        recommendationId?.let { trackingMap[RECOMMENDATION_ID] = it }
        contentTags?.let { trackingMap[CONTENT_SEARCH_TAGS] = it }
        contentSlug?.let { trackingMap[CONTENTFUL_SLUG] = it }
        contentGroupId?.let { trackingMap[CONTENT_GROUP_ID] = it }
        contentGroupName?.let { trackingMap[CONTENT_GROUP_NAME] = it }
    }

    companion object {
        const val BLUE_SKY_CONTENT_NAME = "haptic breathing exercise"
        const val CONTENT_LIST_COLLECTION_ID = "content-list"
        const val CONTENT_TILES_COLLECTION_ID = "favorite-content-tiles"
        /**
         * Defaults for the two non-null parameters, describing a single item at position 1 of a
         * playlist of size 1.
         */
        const val DEFAULT_CONTENT_PLAYLIST_POSITION = "1"
        const val DEFAULT_CONTENT_PLAYLIST_SIZE = "1"
        const val HERO_COLLECTION_ID = "hero"
        const val RECOMMENDATION_ID = "recommendation_id"
        const val TRACKING_AUTHOR_ID = "author_id"
        const val TRACKING_COLLECTION_ID = "collection_id"
        const val TRACKING_CONTENT_DURATION = "content_duration"
        const val TRACKING_CONTENT_ID = "content_id"
        const val TRACKING_CONTENT_NAME = "content_name"
        const val TRACKING_CONTENT_PLAYLIST_POSITION = "content_playlist_position"
        const val TRACKING_CONTENT_SESSION_ID = "content_session_id"
        const val TRACKING_CONTENT_TYPE = "content_type"
        const val TRACKING_COURSE_ID = "course_id"
        const val TRACKING_COURSE_LENGTH = "course_length"
        const val TRACKING_COURSE_NAME = "course_name"
        const val TRACKING_LANGUAGE = "language"
        const val TRACKING_MEDIA_ID = "media_id"
        const val TRACKING_MEDIA_NAME = "media_name"
        const val TRACKING_MODE_ID = "mode_id"
        const val TRACKING_MODE_NAME = "mode_name"
        const val TRACKING_PLAYLIST_ID = "playlist_id"
        const val TRACKING_PLAYLIST_NAME = "playlist_name"
        const val TRACKING_PLAYLIST_SIZE = "playlist_size"
        const val TRACKING_TOPIC_ID = "topic_id"
        const val TRACKING_TOPIC_NAME = "topic_name"
        const val TRACKING_VOICE = "voice"
        const val CONTENT_SEARCH_TAGS = "content_search_tags"
        const val CONTENT_GROUP_ID = "content_group_id"
        const val CONTENT_GROUP_NAME = "content_group_name"
        const val CONTENTFUL_SLUG = "contentful_slug"

        /**
         * Returns a fresh random UUID string on each call, so every contract built with it gets
         * its own content_session_id.
         */
        fun uniqueContentSessionId(): String = UUID.randomUUID().toString()
    }
}
