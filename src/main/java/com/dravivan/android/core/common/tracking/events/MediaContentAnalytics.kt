/*
 * Holds the descriptive fields of one piece of media content for analytics as an immutable value;
 * only the mode name and slug are required, and every other field defaults to null or false.
 */
package com.dravivan.android.core.common.tracking.events

/**
 * Implements Serializable; every field type, including Kotlin's Pair of two strings, is itself
 * serializable.
 */
data class MediaContentAnalytics(
    val modeId: String? = null,
    val modeName: String,
    val modeSlug: String,
    val topicId: String? = null,
    val topicName: String? = null,
    val formattedTrackingName: String? = null,
    val contentTileTrackingName: String? = null,
    val contentTileContentId: String? = null,
    val collectionId: String? = null,
    val playerOrientation: String? = null,
    val playlistId: String? = null,
    val contentDurationMs: String? = null,
    val mediaName: String? = null,
    val isBlueSky: Boolean = false,
    val isLocalContent: Boolean = false,
    val contentTags: String? = null,
    val contentSlug: String? = null,
    val isDirectToPlay: Boolean = false,
    val modulePositionAndSize: Pair<String, String>? = null,
    val contentGroupId: String? = null,
    val contentGroupName: String? = null,
    val contentShareId: String? = null,
    val showsPlayedStatus: Boolean? = null,
) : java.io.Serializable
