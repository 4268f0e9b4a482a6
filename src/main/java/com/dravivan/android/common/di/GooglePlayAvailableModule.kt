/*
 * Provides the Google Play services check as a function rather than a Boolean, so callers ask
 * GoogleApiAvailability again on each call and see a change in status that happens after
 * injection. Nothing is cached between calls.
 */
package com.dravivan.android.common.di

import android.app.Application
import com.dravivan.android.core.interfaces.Logger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class GooglePlayAvailableModule {

    /**
     * Asked afresh on each call; any answer but SUCCESS counts as unavailable and is logged.
     */
    @Provides
    fun provideGooglePlayServiceAvailability(
        appContext: Application,
        googleApiAvailability: GoogleApiAvailability,
        logger: Logger,
    ): () -> Boolean = {
        val result = googleApiAvailability.isGooglePlayServicesAvailable(appContext)
        if (result != ConnectionResult.SUCCESS) logger.info("Google Play services unavailable: $result")
        result == ConnectionResult.SUCCESS
    }
}
