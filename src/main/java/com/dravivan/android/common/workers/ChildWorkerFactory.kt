package com.dravivan.android.common.workers

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker

/**
 * Creates a worker for the given application context and worker parameters.
 */
interface ChildWorkerFactory {
    /**
     * Returns a ListenableWorker built from the given application context and worker parameters.
     */
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
