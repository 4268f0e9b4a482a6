/*
 * Provides, for each view scope, a SplashState built from two optional strings set on this module,
 * and an OkHttpClient that does not follow redirects.
 */
package com.dravivan.android.splash

import com.dravivan.android.common.di.ViewScope
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class SplashDaggerModule {

    var deepLinkCommand: String? = null
    var upnToken: String? = null

    @ViewScope
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        // Redirect responses are returned to the caller as they are, not followed.
        return OkHttpClient().newBuilder()
            .followRedirects(false)
            .followSslRedirects(false)
            .build()
    }

    @ViewScope
    @Provides
    fun state(): SplashState {
        return SplashState(deepLinkCommand, upnToken)
    }
}
