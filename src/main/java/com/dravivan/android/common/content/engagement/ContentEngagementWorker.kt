package com.dravivan.android.common.content.engagement

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.workers.ChildWorkerFactory
import java.util.concurrent.TimeUnit

class ContentEngagementWorker(
    private val contentEngagementRepository: ContentEngagementRepository,
    val context: Context,
    workerParameters: WorkerParameters,
) :
    CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        return try {
            contentEngagementRepository.syncContentEngagement()
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }

    @Generated
    class Factory(
        private val contentEngagementRepository: ContentEngagementRepository,
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ContentEngagementWorker {
            return ContentEngagementWorker(
                contentEngagementRepository = contentEngagementRepository,
                context = appContext,
                workerParameters = params,
            )
        }
    }
    companion object {
        private val constraints = Constraints(
            requiredNetworkType = NetworkType.CONNECTED,
        )
        const val SYNC_CONTENT_ENGAGEMENT_WORK_NAME = "content_engagement_sync"
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<ContentEngagementWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
            .build()
    }
}
