package com.dravivan.android.common.di

/**
 * Use this annotation on classes or dependency types that may need to be scoped
 * at a level lower than the Application itself.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
