/*
 * Builds a tile content contract and passes most arguments through unchanged to
 * ContentContractObject. The ContentType's type string becomes contentSource, and contentId is
 * reused as recommendationId, so the two always match. Each instance calls
 * uniqueContentSessionId() for its session id. Topic, playlist and media fields are not passed,
 * while group, share and played-status fields are.
 */
package com.dravivan.android.core.common.tracking.events.contracts

class TileContentContractObject(
    contentId: String?,
    contentName: String?,
    contentType: ContentType,
    language: String?,
    localDate: String? = null,
    modeId: String? = null,
    modeName: String? = null,
    contentTags: String? = null,
    contentSlug: String? = null,
    collectionId: String? = null,
    contentGroupId: String? = null,
    contentGroupName: String? = null,
    contentShareId: String? = null,
    showsPlayedStatus: Boolean? = null
): ContentContractObject(
    contentId = contentId,
    contentSource = contentType.type,
    contentTags = contentTags,
    contentName = contentName,
    contentSlug = contentSlug,
    contentSessionId = ContentContractObject.uniqueContentSessionId(),
    localDate = localDate,
    modeId = modeId,
    modeName = modeName,
    collectionId = collectionId,
    contentGroupId = contentGroupId,
    contentGroupName = contentGroupName,
    contentShareId = contentShareId,
    language = language,
    showsPlayedStatus = showsPlayedStatus,
    recommendationId = contentId
)
