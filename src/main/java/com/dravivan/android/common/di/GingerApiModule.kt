package com.dravivan.android.common.di

import javax.inject.Qualifier

/**
 * Both base URLs end with a slash, so relative paths append beneath them.
 */
open class GingerApiModule {

    @GingerMobileApiBaseUrl
    fun provideGingerMobileApiBaseUrl(): String = "https://dev.coach-service.example/mobile-api/"

    @GingerBaseUrl
    fun provideGingerSchedulerBaseUrl(): String = "https://www.scheduler-service.example/"
}

@Qualifier
annotation class GingerMobileApiBaseUrl

@Qualifier
annotation class GingerBaseUrl
