package com.dravivan.android.common.workers

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.d

/**
 * Creates a worker for the given application context and worker parameters.
 */
interface ChildWorkerFactory {
    /**
     * Returns a d built from the given application context and worker parameters.
     */
    fun create(appContext: Context, params: WorkerParameters): d
}
