package com.dravivan.android.common.rx

/**
 * Dedicated qualifier annotation for provided Io/Disk Write Scheduler
 */
@Retention(AnnotationRetention.BINARY)
annotation class IoScheduler
