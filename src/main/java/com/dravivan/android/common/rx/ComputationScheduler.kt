package com.dravivan.android.common.rx

/**
 * Dedicated qualifier annotation for provided Computation Scheduler
 */
@Retention(AnnotationRetention.BINARY)
annotation class ComputationScheduler
