/*
 * ContentWorkManager.fetchUserContent enqueues this worker as unique work per activity group, and
 * only while a network is connected. The worker awaits the repository's user content for that
 * group. The result only decides between success and retry.
 */
package com.dravivan.android.common.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.core.common.workers.ChildWorkerFactory
import kotlinx.coroutines.rx2.await

/**
 * Fetches the user's content of an activity group; the repository stores what comes back.
 * Nothing found asks WorkManager to try again later.
 */
class FetchUserContentWorker(
    private val contentRepository: ContentRepository,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // An error is treated like an empty result, so both lead to a retry rather than to
        // failure.
        val userContent = try {
            // A missing group id is passed to the repository as null.
            contentRepository.getUserContentData(inputData.getString(ACTIVITY_GROUP_ID)).await()
        } catch (error: Exception) {
            emptyList()
        }
        return if (userContent.isEmpty()) Result.retry() else Result.success()
    }

    class Factory(private val contentRepository: ContentRepository) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            FetchUserContentWorker(contentRepository, appContext, params)
    }

    companion object {
        const val ACTIVITY_GROUP_ID = "ACTIVITY_GROUP_ID"
        /**
         * The unique work name is this prefix plus the group id. For example, group 42 gives
         * fetch_user_content_42, so a new request replaces only that group's pending work.
         */
        const val WORK_NAME = "fetch_user_content_"
    }
}
