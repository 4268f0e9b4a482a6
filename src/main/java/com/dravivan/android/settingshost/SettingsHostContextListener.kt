package com.dravivan.android.settingshost

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/**
 * Runs the settings host's field injection once its context is available.
 */
class SettingsHostContextListener(
    private val activity: Hilt_SettingsHostActivity<*, *>
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.inject()
    }
}
