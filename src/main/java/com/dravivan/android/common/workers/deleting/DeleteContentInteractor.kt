/*
 * Deletes downloaded media. deleteContent walks the locally stored activity group to its
 * activities and gathers the media item ids of their variations, optionally for one author. It
 * passes them to deleteMediaItems, which removes each item's player download, saved file and
 * download row. An uncached group, or an item with no stored download, leads to no deletion.
 */
package com.dravivan.android.common.workers.deleting

import android.app.Application
import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.content.mapper.ContentActivityGroupMapper
import com.dravivan.android.common.content.mapper.ContentActivityMapper
import com.dravivan.android.core.common.files.FileManager
import com.dravivan.android.core.common.player.service.download.ExoPlayerDownloadService
import com.dravivan.android.core.interfaces.Logger
import com.google.android.exoplayer2.offline.DownloadService

/**
 * Removes downloaded media: the player's cached download, the local file and the stored download row.
 */
class DeleteContentInteractor(
    private val application: Application,
    private val contentLocalDataSource: ContentLocalDataSource,
    private val fileManager: FileManager,
    private val logger: Logger,
    private val contentActivityGroupMapper: ContentActivityGroupMapper,
    private val contentActivityMapper: ContentActivityMapper
) {

    /**
     * Deletes the media of every cached activity of the activity group [entityId]; with an
     * [authorId], only that narrator's variations.
     */
    suspend fun deleteContent(entityId: String, contentId: String, authorId: String?) {
        // With no stored group there is nothing to walk, so the call returns without deleting
        // anything.
        val activityGroup = contentLocalDataSource.coGetContentActivityGroup(entityId) ?: return
        // runCatching drops an activity whose lookup throws, so one missing activity does not stop
        // the rest. Author ids are compared as strings, so an authorId of "7" keeps only
        // variations whose authorId prints as 7.
        val mediaItemIds = contentActivityGroupMapper.toDomainObject(activityGroup).orderedActivities
            .mapNotNull { orderedActivity ->
                runCatching { contentLocalDataSource.coGetContentActivity(orderedActivity.activityId) }.getOrNull()
            }
            .flatMap { contentActivityMapper.toDomainObject(it).variations }
            .filter { authorId == null || it.authorId?.toString() == authorId }
            .map { it.mediaItemId.toString() }
        deleteMediaItems(mediaItemIds, contentId)
    }

    fun deleteMediaItems(mediaItemIds: List<String>, contentId: String) {
        // return@forEach ends only the current item's step, so later ids are still processed.
        mediaItemIds.forEach { mediaItemId ->
            val download = contentLocalDataSource.getMediaItemDownload(mediaItemId).blockingGet() ?: return@forEach
            // The player's download is keyed by the url it was fetched from.
            if (download.cachedFile.isNotBlank()) {
                DownloadService.sendRemoveDownload(application, ExoPlayerDownloadService::class.java, download.cachedFile, false)
            }
            if (download.fileName.isNotBlank()) {
                fileManager.getFile(download.fileName).delete()
            }
            contentLocalDataSource.deleteMediaItemDownload(download)
            logger.debug("Deleted media item $mediaItemId of content $contentId")
        }
    }
}
