package com.dravivan.android.common.rx

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Each provider carries its own qualifier annotation so the three Scheduler values of the same
 * type can be told apart.
 */
object SchedulerModule {

    /**
     * Scheduler for computation-bound background work.
     */
    @ComputationScheduler
    @JvmStatic
    fun providesComputationScheduler(): Scheduler {
        return Schedulers.computation()
    }

    /**
     * Scheduler for background IO work.
     */
    @IoScheduler
    @JvmStatic
    fun providesIoScheduler(): Scheduler {
        return Schedulers.io()
    }

    /**
     * Scheduler for the Android main thread.
     */
    @MainScheduler
    @JvmStatic
    fun providesMainScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
