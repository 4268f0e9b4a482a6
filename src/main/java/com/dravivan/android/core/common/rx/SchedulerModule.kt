/*
 * Supplies three RxJava schedulers (io, Android main thread and computation), each tagged with its
 * own annotation so callers can tell them apart.
 */
package com.dravivan.android.core.common.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerModule {
    @JvmStatic
    @IoScheduler
    fun providesIoScheduler(): Scheduler = Schedulers.io()

    @JvmStatic
    @MainScheduler
    fun providesMainScheduler(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    @ComputationScheduler
    fun providesComputationScheduler(): Scheduler = Schedulers.computation()
}
