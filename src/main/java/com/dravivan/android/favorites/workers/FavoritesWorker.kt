package com.dravivan.android.favorites.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.workers.ChildWorkerFactory
import com.dravivan.android.favorites.data.FavoritesRepository
import java.util.concurrent.TimeUnit

class FavoritesWorker(
    private val repository: FavoritesRepository,
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        return try {
            repository.syncFavoritedContentDoWork()
            Result.success()
        } catch (exception: Exception) {
            Result.retry()
        }
    }

    @Generated
    class FavoritesWorkerFactory(
        private val repository: FavoritesRepository
    ) : ChildWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return FavoritesWorker(
                repository,
                appContext,
                params
            )
        }
    }

    companion object {

        val workRequest: OneTimeWorkRequest = run {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            OneTimeWorkRequest.Builder(FavoritesWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30000L, TimeUnit.MILLISECONDS)
                .addTag("FAVORITES")
                .build()
        }
    }
}
