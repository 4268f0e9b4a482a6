package com.dravivan.android.core.common.tracking.events.contracts

/**
 * CollectionContentContractObject is a class that contains additional parameters for Content
 * Collections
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
) :
    ContentContractObject(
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
