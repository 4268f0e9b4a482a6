package com.dravivan.android.common.rx

/**
 * Dedicated qualifier annotation for provided Main Thread Scheduler
 */
@Retention(AnnotationRetention.BINARY)
annotation class MainScheduler
