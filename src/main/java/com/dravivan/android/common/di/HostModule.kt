package com.dravivan.android.common.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The hosts of the app's web API and of its sign-in service. Both are settings: the system
 * properties `api.host` and `auth.host`, pointing at this machine when unset (the HttpClient
 * accepts cleartext for localhost, as for the stand-in server of stubs/).
 */
@Module
@InstallIn(SingletonComponent::class)
class HostModule {

    @Provides
    @ApiHost
    fun provideApiHost(): String = System.getProperty("api.host") ?: LOCAL_HOST

    @Provides
    fun provideAuthHost(): String = System.getProperty("auth.host") ?: LOCAL_HOST

    private companion object {
        const val LOCAL_HOST = "https://localhost"
    }
}
