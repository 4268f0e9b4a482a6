/*
 * Wraps Google Play clients held in Dagger Lazy holders, so each one is built only when a method
 * first needs it and reused afterwards. The advertising-ID lookup runs on the injected IO
 * dispatcher. Availability comes from the injected isGmsAvailable function, not from this class.
 */
package com.dravivan.android.core.common.playservices.google

import android.app.Application
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.play.core.appupdate.AppUpdateManager
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GooglePlayServicesManager(
    private val appContext: Application,
    private val advertisingIdClient: Lazy<AdvertisingIdClient>,
    private val googleApiAvailabilityInstance: Lazy<GoogleApiAvailability>,
    private val appUpdateManagerInstance: Lazy<AppUpdateManager>,
    val isGmsAvailable: () -> Boolean,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun getAdvertisingId(): String =
        withContext(ioDispatcher) {
            val adClient = advertisingIdClient.get()
            // start() connects to the service and can block, which is why this runs on the IO
            // dispatcher.
            adClient.start()
            // A null id becomes an empty string.
            adClient.info.id.orEmpty()
        }

    fun getAppUpdateManager(): AppUpdateManager = appUpdateManagerInstance.get()

    /**
     * Returns the raw ConnectionResult code, whereas isGmsAvailable folds several codes into true.
     */
    fun getConnectionResult(): Int = getGoogleApiAvailability().isGooglePlayServicesAvailable(appContext, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)

    fun getGoogleApiAvailability(): GoogleApiAvailability = googleApiAvailabilityInstance.get()
}
