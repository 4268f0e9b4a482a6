/*
 * Builds a content contract from name, collection, language and optional date, tags and slug,
 * leaving other content fields at their defaults.
 */
package com.dravivan.android.core.common.tracking.events.contracts

class LocalContentContractObject(
    collectionId: String? = null,
    contentName: String?,
    language: String,
    localDate: String? = null,
    contentTags: String? = null,
    contentSlug: String? = null
) : ContentContractObject(
    contentName = contentName,
    collectionId = collectionId,
    language = language,
    localDate = localDate,
    contentTags = contentTags,
    contentSlug = contentSlug,
)
