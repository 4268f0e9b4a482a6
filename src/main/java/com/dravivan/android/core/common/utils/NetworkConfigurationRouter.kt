package com.dravivan.android.core.common.utils

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/**
 * Opens the device's network settings, where the user turns on a connection or allows downloads
 * over mobile data.
 */
class NetworkConfigurationRouter {
    fun openNetworkConfiguration(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }
}
