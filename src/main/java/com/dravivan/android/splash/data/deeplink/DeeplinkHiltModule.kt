/*
 * Supplies the OkHttp client used for deep link reads; each injection builds a new one.
 */
package com.dravivan.android.splash.data.deeplink

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object DeeplinkHiltModule {

    /**
     * Both plain and HTTPS redirects are off, so a redirect response is returned as it is.
     */
    @Provides
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient().newBuilder()
        .followRedirects(false)
        .followSslRedirects(false)
        .build()
}
