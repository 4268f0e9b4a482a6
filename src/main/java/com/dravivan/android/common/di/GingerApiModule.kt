package com.dravivan.android.common.di

/**
 * Both base URLs end with a slash, so relative paths append beneath them.
 */
class GingerApiModule {

    @GingerMobileApiBaseUrl
    fun provideGingerMobileApiBaseUrl(): String = "https://dev.coach-service.example/mobile-api/"

    @GingerBaseUrl
    fun provideGingerSchedulerBaseUrl(): String = "https://www.scheduler-service.example/"
}
