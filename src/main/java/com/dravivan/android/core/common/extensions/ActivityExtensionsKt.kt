/*
 * Extension helpers for activities covering the night-mode check, status bar color and icon
 * contrast, edge-to-edge layout, simple dialogs, LiveData observing and dialog result listeners.
 * The dialog helpers all route through the activity's supportFragmentManager, keyed by a tag
 * string that setDialogResultListeners uses as its request key.
 */
package com.dravivan.android.core.common.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.dravivan.android.core.common.R

/**
 * Masks out only the night bits of uiMode, so other UI mode flags do not affect the result.
 */
fun Context.isDeviceDarkTheme(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * Luminance runs from 0 to 1, so black (0.0) counts as dark and white (1.0) does not; a mid grey
 * near 0.5 falls on whichever side its exact luminance lands.
 */
private fun isDark(color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5

fun AppCompatActivity.setStatusBarColor(@ColorRes colorResId: Int) {
    val statusBarColorInt = ContextCompat.getColor(this, colorResId)
    window.run {
        @Suppress("DEPRECATION")
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Dark status bar colors need light icons, light colors need dark icons
        @Suppress("DEPRECATION")
        decorView.apply {
            systemUiVisibility = if (isDark(statusBarColorInt))
                // Clearing with and/inv() removes only the light-status-bar bit and keeps every
                // other visibility flag already set.
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        @Suppress("DEPRECATION")
        statusBarColor = statusBarColorInt
    }
}

fun Activity.setAppearanceLightStatusBar(isInDarkMode: Boolean) {
    val window = window
    // Negated because light-appearance status bars use dark icons, so dark mode gets light icons.
    WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(!isInDarkMode)
}

fun FragmentActivity.showSimpleDialog(
    title: String,
    message: String,
    primaryButtonText: String,
    secondaryButtonText: String = "",
    isCancelable: Boolean = true,
    tag: String = "simpleDialog",
    isDestructive: Boolean = false,
    returnedData: Any? = null
) {
    supportFragmentManager.showSimpleDialog(
        tag,
        title = title,
        message = message,
        primaryButtonText = primaryButtonText,
        secondaryButtonText = secondaryButtonText,
        isCancelable = isCancelable,
        isDestructive = isDestructive,
        returnedData = returnedData
    )
}

fun FragmentActivity.showOneButtonDialog(
    title: String,
    message: String,
    primaryButtonText: String = getString(R.string.ok),
    isCancelable: Boolean = true,
    tag: String = "simpleDialog"
) {
    // An empty secondary text is passed explicitly so only one button is requested.
    showSimpleDialog(title, message, primaryButtonText, "", isCancelable, tag)
}

/**
 * crossinline is required because observer is called inside the Observer lambda rather than
 * directly; observation follows this activity's lifecycle.
 */
inline fun <T> AppCompatActivity.observe(liveData: LiveData<T>, crossinline observer: (T) -> Unit) {
    liveData.observe(this) { observer(it) }
}

fun Activity.enableFullScreenMode() {
    // Lets content draw behind the system bars; skipped when the activity has no window.
    window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
}

// Set up a listener for all three different scenarios
fun FragmentActivity.setDialogResultListeners(
    tag: String,
    onPositive: (result: Bundle) -> Unit,
    onNegative: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    // With this activity as lifecycle owner, results are delivered only while it is at least
    // started, and the listener is removed when it is destroyed.
    supportFragmentManager
        .setFragmentResultListener(
            tag,
            this,
            DialogResultListener(onPositive, onNegative, onCancel)
        )
}
