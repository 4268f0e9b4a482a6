/*
 * Injectable wrapper that checks whether the device is in dark theme.
 */
package com.dravivan.android.core.common.utils

import android.app.Application
import com.dravivan.android.core.common.extensions.isDeviceDarkTheme

class DeviceDarkThemeAvailable(
    private val app: Application
) {

    fun isAvailable() = app.isDeviceDarkTheme()
}
