/*
 * Annotation tagging the io Scheduler that SchedulerModule provides, kept in class files.
 */
package com.dravivan.android.core.common.rx

@Retention(AnnotationRetention.BINARY)
annotation class IoScheduler
