/*
 * Opens the splash screen from any Context.
 */
package com.dravivan.android.core.interfaces.splash

import android.content.Context

interface SplashNavigation {
    fun navigateToSplash(sourceContext: Context)
}
