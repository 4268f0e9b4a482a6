/*
 * Switches an activity window between drawing content behind a fully transparent status bar and a
 * normal status bar with the light-status-bar flag. Both public methods clear the
 * translucent-status window flag, and whichever runs last decides the decor view's visibility
 * flags.
 */
package com.dravivan.android.core.common.ui

import android.view.View
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.dravivan.android.core.common.build.BuildVersionValidator

/**
 * A helper class to allow a status bar transparency behaviour
 */
class StatusBarTransparency {

    private fun setWindowFlag(on: Boolean, activity: FragmentActivity) {
        val window = activity.window
        val layoutParams = window.attributes
        if (on) {
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        } else {
            layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        }
        // Writing the params back is what makes the window apply the changed flags.
        window.attributes = layoutParams
    }

    fun removeTranslucent(activity: FragmentActivity) {
        with(activity) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if (BuildVersionValidator.isMOrAfter()) {
                // OR keeps the existing visibility flags while asking for dark status bar icons.
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    fun setTranslucent(activity: FragmentActivity) {
        setWindowFlag(false, activity)

        with(activity) {
            window.statusBarColor = 0
            // Plain assignment replaces every visibility flag, dropping any light-status-bar flag
            // that removeTranslucent added.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}
