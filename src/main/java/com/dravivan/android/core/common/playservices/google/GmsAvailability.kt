/*
 * A function object that reports whether Google Play services is usable, suited to be passed as
 * GooglePlayServicesManager.isGmsAvailable.
 */
package com.dravivan.android.core.common.playservices.google

import android.app.Application
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.interfaces.Logger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight

class GmsAvailability(private val appContext: Application,
                      private val googleApiAvailability: GoogleApiAvailability,
                      private val logger: Logger
) : () -> Boolean {

    override fun invoke() = try {
        val result = googleApiAvailability.isGooglePlayServicesAvailable(appContext, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        // An update in progress or a required update still counts as available; any other code
        // gives false.
        result == ConnectionResult.SUCCESS || result == ConnectionResult.SERVICE_UPDATING || result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
    } catch (exception: Throwable) {
        logger.error(exception, exception.getErrorMessage(GmsAvailability::class.java.simpleName))
        false
    }

    companion object {
        const val GMS_AVAILABLE_TAG = "gms_available_tag"
    }
}
