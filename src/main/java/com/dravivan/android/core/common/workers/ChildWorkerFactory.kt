package com.dravivan.android.core.common.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/*
* Creates a worker for the given context and worker parameters.
*
* */
interface ChildWorkerFactory {
    /**
     * A new ListenableWorker is returned from each call, built from the given app context and
     * WorkManager parameters.
     */
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
