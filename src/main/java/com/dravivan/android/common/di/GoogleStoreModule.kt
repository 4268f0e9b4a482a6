/*
 * Supplies the Play services and Play Core clients built from the application context, and wraps
 * the Play services manager as the app's Store.
 */
package com.dravivan.android.common.di

import android.app.Application
import com.dravivan.android.core.common.playservices.Store
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class GoogleStoreModule {

    @Provides
    fun provideAdvertisingIdClient(appContext: Application): AdvertisingIdClient =
        AdvertisingIdClient(appContext.applicationContext)

    @Provides
    fun provideAppUpdateManager(appContext: Application): AppUpdateManager =
        AppUpdateManagerFactory.create(appContext.applicationContext)

    /**
     * Play services' shared availability checker; the module only returns the existing instance.
     */
    @Provides
    fun provideGoogleApiAvailability(): GoogleApiAvailability = GoogleApiAvailability.getInstance()

    /**
     * Binds the Store abstraction to its Google variant, so code that asks for a Store gets Play
     * services behind it.
     */
    @Provides
    fun provideGoogleStore(store: GooglePlayServicesManager): Store = Store.Google(store)
}
