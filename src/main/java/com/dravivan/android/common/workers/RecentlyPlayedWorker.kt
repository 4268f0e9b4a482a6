/*
 * Runs the repository's recently played sync as background work. doWork suspends on the Rx result
 * and turns it into a WorkManager result. The nested Factory builds the worker with the repository
 * and logger it needs, since WorkManager itself supplies only the context and parameters.
 */
package com.dravivan.android.common.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.core.common.workers.ChildWorkerFactory
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.rx2.await

/**
 * Sends the recently played content kept on the device to the server; the rows stay for a later
 * run when the sync fails.
 */
class RecentlyPlayedWorker(
    private val contentRepository: ContentRepository,
    private val logger: Logger,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = try {
        contentRepository.syncRecentlyPlayed().await()
        Result.success()
    } catch (error: Exception) {
        // Any exception ends in a retry rather than a failure, so WorkManager runs the work again
        // later with backoff instead of dropping it.
        logger.error(error, "Recently played sync failed")
        Result.retry()
    }

    class Factory(
        private val contentRepository: ContentRepository,
        private val logger: Logger
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            RecentlyPlayedWorker(contentRepository, logger, appContext, params)
    }
}
