/*
 * Gives activities an early configuration hook, which takes the app context, and a late one; both
 * have empty bodies.
 */
package com.dravivan.android.common.accessibility

import android.app.Activity
import android.content.Context

class ActivityConfigManager {

    fun applyEarlyConfigChanges(activity: Activity, appContext: Context) {
        // No-op
    }

    fun applyLateConfigChanges(activity: Activity) {
        // No-op
    }
}
