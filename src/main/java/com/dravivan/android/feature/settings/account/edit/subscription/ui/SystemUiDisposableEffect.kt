package com.dravivan.android.feature.settings.account.edit.subscription.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * The dispose handler of a screen that colours the status bar: when the screen leaves the
 * composition, the status bar goes back to transparent.
 */
fun SystemUiController.SystemUiDisposableEffect(): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() {
        setStatusBarColor(color = Color.Transparent)
    }
}
