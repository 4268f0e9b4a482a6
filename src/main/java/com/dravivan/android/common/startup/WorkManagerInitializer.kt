package com.dravivan.android.common.startup

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.dravivan.android.common.workers.HeadspaceWorkerFactory
import com.dravivan.android.core.logger.workers.LoggerWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Starts WorkManager with the app's worker factory, so workers get their dependencies, and
 * schedules the daily upload of the stored logs (LoggerWorker) while a network is connected.
 */
class WorkManagerInitializer : Initializer {
    @Inject
    lateinit var workerFactory: HeadspaceWorkerFactory

    override fun create(context: Context) {
        InitializerEntryPoint.initialize(context).inject(this)
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(workerFactory).build())
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            LOG_UPLOAD_WORK, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<LoggerWorker>(1, TimeUnit.DAYS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
        )
    }

    companion object {
        const val LOG_UPLOAD_WORK = "logger-upload"
    }
}
