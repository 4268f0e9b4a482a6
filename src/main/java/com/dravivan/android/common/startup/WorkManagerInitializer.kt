package com.dravivan.android.common.startup

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import com.dravivan.android.common.workers.HeadspaceWorkerFactory
import javax.inject.Inject

/**
 * Starts WorkManager with the app's worker factory, so workers get their dependencies.
 */
class WorkManagerInitializer : Initializer {
    @Inject
    lateinit var workerFactory: HeadspaceWorkerFactory

    override fun create(context: Context) {
        InitializerEntryPoint.initialize(context).inject(this)
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(workerFactory).build())
    }
}
