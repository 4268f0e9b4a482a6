package com.dravivan.android.common.di

import javax.inject.Qualifier

/**
 * The coaching service's base URLs. Their host is a setting: the system property `ginger.host`,
 * pointing at this machine when unset, as the app's API host is (HostModule). Both base URLs end
 * with a slash, so relative paths append beneath them.
 */
open class GingerApiModule {

    @GingerMobileApiBaseUrl
    fun provideGingerMobileApiBaseUrl(): String = "${gingerHost()}/mobile-api/"

    @GingerBaseUrl
    fun provideGingerSchedulerBaseUrl(): String = "${gingerHost()}/"

    private fun gingerHost(): String = System.getProperty("ginger.host") ?: LOCAL_HOST

    private companion object {
        const val LOCAL_HOST = "https://localhost"
    }
}

@Qualifier
annotation class GingerMobileApiBaseUrl

@Qualifier
annotation class GingerBaseUrl
