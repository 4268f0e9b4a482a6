/*
 * Turns tile data into content tracking arguments, using the default playlist position and size
 * and a session id from uniqueContentSessionId.
 */
package com.dravivan.android.common.tracking.events.contracts

/**
 * Passes 27 positional arguments, ending with the group id and name. contentId fills both the
 * content id slot and the slot that other subclasses use for trackId. contentType is required, so
 * the type is never null.
 */
class TileContentContractObject(
    val contentId: String?,
    val contentName: String?,
    val contentType: ContentType,
    val language: String?,
    val modeId: String? = null,
    val modeName: String? = null,
    val contentTags: String? = null,
    val contentSlug: String? = null,
    val collectionId: String? = null,
    val contentGroupId: String? = null,
    val contentGroupName: String? = null,
) : ContentContractObject(
    null,
    collectionId,
    null,
    contentId,
    contentName,
    ContentContractObject.DEFAULT_CONTENT_PLAYLIST_POSITION,
    ContentContractObject.uniqueContentSessionId(),
    contentType.type,
    null,
    null,
    null,
    language,
    null,
    null,
    modeId,
    modeName,
    null,
    null,
    ContentContractObject.DEFAULT_CONTENT_PLAYLIST_SIZE,
    null,
    null,
    null,
    contentId,
    contentTags,
    contentSlug,
    contentGroupId,
    contentGroupName
)
