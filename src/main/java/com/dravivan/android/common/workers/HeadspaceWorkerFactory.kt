package com.dravivan.android.common.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.dravivan.android.core.common.workers.ChildWorkerFactory
import javax.inject.Provider

/**
 * WorkManager's factory: builds each worker through the child factory bound to its class, so the
 * worker gets its dependencies. A class with no child factory is left to WorkManager's default.
 */
class HeadspaceWorkerFactory(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val workerClass = Class.forName(workerClassName)
        val factoryProvider = workerFactories.entries.find { workerClass.isAssignableFrom(it.key) }?.value
            ?: return null
        return factoryProvider.get().create(appContext, workerParameters)
    }
}
