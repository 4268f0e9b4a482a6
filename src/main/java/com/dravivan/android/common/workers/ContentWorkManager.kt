package com.dravivan.android.common.workers

import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dravivan.android.core.common.utils.RequiredNetwork

/**
 * Runs the content work (downloads, deletions, user content sync) through WorkManager.
 */
class ContentWorkManager(private val workManager: WorkManager) {

    fun getWorkInfosByTagLiveData(tag: String): LiveData<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData(tag)

    /** Deletes the downloaded media of a whole content (its activity group's activities). */
    fun deleteContent(entityId: String, contentId: String, authorId: String?, tags: List<String>) {
        val request = OneTimeWorkRequestBuilder<DeleteMediaWorker>()
            .setInputData(
                workDataOf(
                    DeleteMediaWorker.ENTITY_ID to entityId,
                    DeleteMediaWorker.CONTENT_ID to contentId,
                    DeleteMediaWorker.AUTHOR_ID to authorId
                )
            )
        tags.forEach { request.addTag(it) }
        // A deletion ends a download of the same content that is still running.
        workManager.beginUniqueWork(contentId, ExistingWorkPolicy.REPLACE, request.build()).enqueue()
    }

    /** Deletes the downloads of the given media items; the work is tagged with [tag]. */
    fun deleteContent(mediaItemIds: List<String>, tag: String, contentId: String) {
        val request = OneTimeWorkRequestBuilder<DeleteMediaWorker>()
            .setInputData(
                workDataOf(
                    DeleteMediaWorker.MEDIA_ITEM_IDS to mediaItemIds.toTypedArray(),
                    DeleteMediaWorker.CONTENT_ID to contentId
                )
            )
            .addTag(tag)
            .build()
        workManager.enqueue(request)
    }

    /** Downloads the media of a content, as unique work named by the content id. */
    fun downloadContent(
        entityId: String,
        contentId: String,
        contentName: String?,
        authorId: String?,
        tags: List<String>,
        requiredConnection: RequiredNetwork
    ) {
        val request = OneTimeWorkRequestBuilder<DownloadMediaWorker>()
            .setInputData(
                workDataOf(
                    "ENTITY_ID" to entityId,
                    "CONTENT_ID" to contentId,
                    "CONTENT_NAME" to contentName,
                    "AUTHOR_ID" to authorId,
                    "REQUIRE_CONNECTION" to requiredConnection.name
                )
            )
        tags.forEach { request.addTag(it) }
        workManager.enqueueUniqueWork(contentId, ExistingWorkPolicy.KEEP, request.build())
    }

    /** Fetches the user's content of an activity group once a network is there. */
    fun fetchUserContent(activityGroupId: String) {
        val request = OneTimeWorkRequestBuilder<FetchUserContentWorker>()
            .setInputData(workDataOf(FetchUserContentWorker.ACTIVITY_GROUP_ID to activityGroupId))
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
            .build()
        workManager.enqueueUniqueWork(
            FetchUserContentWorker.WORK_NAME + activityGroupId,
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    fun cancelUniqueWork(uniqueWorkName: String) {
        workManager.cancelUniqueWork(uniqueWorkName)
    }

    fun cancelAllWorkByTag(tag: String) {
        workManager.cancelAllWorkByTag(tag)
    }

    /** On log out: stops every queued or running content work. */
    fun cancelAllWork() {
        workManager.cancelAllWork()
    }
}
