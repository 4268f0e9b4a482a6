package com.dravivan.android.common.di

import javax.inject.Qualifier

/**
 * Qualifies the injected base host of the app's web API.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiHost
