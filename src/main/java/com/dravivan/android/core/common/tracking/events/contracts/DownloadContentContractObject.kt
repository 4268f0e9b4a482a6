/*
 * Builds a content contract for a download, passing entityId as the media id with content id, name
 * and author.
 */
package com.dravivan.android.core.common.tracking.events.contracts

class DownloadContentContractObject(
    val entityId: String,
    val contentId: String,
    val contentName: String?,
    val authorId: String?
) : ContentContractObject(
    authorId = authorId,
    contentId = contentId,
    contentName = contentName,
    mediaId = entityId,
)
