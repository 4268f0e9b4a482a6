/*
 * Debug menu hooks that clear logs and attach a sensor to a FragmentActivity, with a separate call
 * to detach it.
 */
package com.dravivan.android.core.interfaces.debugmenu

import androidx.fragment.app.FragmentActivity

interface DebugMenuManager {
    fun clearLogs()
    fun registerSensor(activity: FragmentActivity)
    fun unregisterSensor()
}
