/*
 * Switches an activity's status bar between a transparent bar drawn over the content and a normal
 * bar with light-status-bar styling. It does this by editing window flags and the decor view's
 * system UI visibility.
 */
package com.dravivan.android.common.ui

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

class StatusBarTransparency {

    /**
     * Sets or clears only FLAG_TRANSLUCENT_STATUS. Assigning the attributes back makes the window
     * apply the change.
     */
    private fun setWindowFlag(on: Boolean, activity: Activity) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        } else {
            winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        }
        win.attributes = winParams
    }

    fun setTranslucent(activity: Activity) {
        setWindowFlag(false, activity)
        // With the translucent flag cleared, the bar is painted in this color.
        activity.window.statusBarColor = Color.TRANSPARENT
        // Replaces all visibility flags so that content lays out beneath the status bar. Any
        // light-status-bar flag set earlier is dropped.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun removeTranslucent(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ORs the light-status-bar flag into the current flags instead of replacing them. It
            // needs API 23 or higher.
            activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
