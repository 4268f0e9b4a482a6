/*
 * Builds mobile-services objects from the Application: a dd taken from the lazily created shared
 * hm5.b, a GoogleApiAvailability, and an AdvertisingIdClient.
 */
package com.dravivan.android.common.di

import android.app.Application

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GoogleApiAvailability

import unnamed.cu5
import unnamed.dd
import unnamed.gs5
import unnamed.hm5

class MobileServicesModule {

    fun provideAppUpdateManager(appContext: Application): dd {
        val applicationContext = appContext.applicationContext
        // The shared update component is created once and reused afterwards
        val component = synchronized(hm5::class.java) {
            if (hm5.b == null) {
                // Uses the context itself when its applicationContext is null; the lock keeps
                // concurrent first calls from building more than one gs5.
                hm5.b = gs5(cu5(applicationContext.applicationContext ?: applicationContext))
            }
            hm5.b
        }
        return component.h.zza() as dd
    }

    fun provideGoogleApiAvailability(): GoogleApiAvailability {
        return GoogleApiAvailability.d
    }

    fun provideAdvertisingIdClient(appContext: Application): AdvertisingIdClient {
        // Each call creates a new client bound to the application context, not to the Application
        // passed in.
        return AdvertisingIdClient(appContext.applicationContext)
    }
}
