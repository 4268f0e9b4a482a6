/*
 * Reports whether Play Services is available and holds an app update manager. The manager is taken
 * from a component that is built under a lock on rl3's class, kept in rl3.a and reused by later
 * instances.
 */
package com.dravivan.android.common.playservices

import android.app.Application

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import unnamed.fs3
import unnamed.ks3
import unnamed.rl3
import unnamed.ws3

/**
 * Manages Google Play Services availability checks and the app update manager.
 */
class GooglePlayServicesManager(private val appContext: Application) {

    val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.d

    val appUpdateManager: fs3

    init {
        // the update component is created once and shared afterwards
        val appUpdateAppComponent: ws3 = synchronized(rl3::class.java) {
            if (rl3.a == null) {
                // Falls back to the given Application when it has no application context.
                val contextModule = ks3(appContext.applicationContext ?: appContext)
                rl3.q0(contextModule, ks3::class.java)
                rl3.a = ws3(contextModule)
            }
            rl3.a
        }
        appUpdateManager = appUpdateAppComponent.f.a()
    }

    /**
     * Recomputed on each read, since connectionResult queries availability every time it is read.
     */
    val isGooglePlayServicesAvailable: Boolean
        get() = connectionResult == ConnectionResult.SUCCESS

    val connectionResult: Int
        get() = googleApiAvailability.c(appContext)


}
