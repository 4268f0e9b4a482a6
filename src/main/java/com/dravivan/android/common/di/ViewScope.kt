package com.dravivan.android.common.di

import javax.inject.Scope

/**
 * Use this annotation on classes or dependency types that may need to be scoped
 * at a level lower than the Application itself.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
