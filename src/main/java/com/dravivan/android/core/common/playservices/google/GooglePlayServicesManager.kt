package com.dravivan.android.core.common.playservices.google

import android.app.Application
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.a
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.wn
import unnamed.z64

class GooglePlayServicesManager(
    private val appContext: Application,
    private val advertisingIdClient: z64<AdvertisingIdClient>,
    private val googleApiAvailabilityInstance: z64<GoogleApiAvailability>,
    private val appUpdateManagerInstance: z64<wn>,
    val isGmsAvailable: () -> Boolean,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun getAdvertisingId(): String =
        withContext(ioDispatcher) {
            val adClient = advertisingIdClient.get()
            adClient.start()
            // A null id becomes the empty string, which matches MobileServicesManager.EMPTY_ID.
            adClient.info.id.orEmpty()
        }

    fun getAppUpdateManager(): wn = appUpdateManagerInstance.get()

    /**
     * This is the same check GmsAvailability makes, but it returns the raw code and lets
     * exceptions propagate.
     */
    fun getConnectionResult(): Int = getGoogleApiAvailability().b(appContext, a.a)

    fun getGoogleApiAvailability(): GoogleApiAvailability = googleApiAvailabilityInstance.get()
}
