/*
 * Hands the GooglePlayServicesManager on unchanged, typed as GooglePlayServiceAvailable, so
 * dependents see only the isGmsAvailable check.
 */
package com.dravivan.android.common.di

import com.dravivan.android.common.playservices.google.GooglePlayServiceAvailable
import com.dravivan.android.common.playservices.google.GooglePlayServicesManager

class GooglePlayServiceModule {
    fun provideGooglePlayService(googlePlayServicesManager: GooglePlayServicesManager): GooglePlayServiceAvailable =
        googlePlayServicesManager
}
