/*
 * Builds a content tracking contract for a collection from a required name, id, type and language,
 * and passes the optional topic, tag, slug and group fields up unchanged.
 */
package com.dravivan.android.common.tracking.events.contracts

/**
 * The sealed ContentType is reduced to its type string before it reaches the parent's map.
 */
class CollectionContentContractObject(
    val contentName: String,
    val contentId: String,
    val contentType: ContentType,
    val language: String,
    val topicId: String? = null,
    val topicName: String? = null,
    val contentTags: String? = null,
    val contentSlug: String? = null,
    val contentGroupId: String? = null,
    val contentGroupName: String? = null
) : ContentContractObject(
    contentId = contentId,
    contentName = contentName,
    contentType = contentType.type,
    language = language,
    topicId = topicId,
    topicName = topicName,
    contentTags = contentTags,
    contentSlug = contentSlug,
    contentGroupId = contentGroupId,
    contentGroupName = contentGroupName
)
