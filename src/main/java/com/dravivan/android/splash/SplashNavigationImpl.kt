/*
 * Navigating to the splash restarts the app through SplashActivity.refreshApp with no forced user
 * and with the logo animated.
 */
package com.dravivan.android.splash

import android.content.Context
import com.dravivan.android.core.interfaces.splash.SplashNavigation

class SplashNavigationImpl : SplashNavigation {
    override fun navigateToSplash(sourceContext: Context) {
        SplashActivity.refreshApp(sourceContext)
    }
}
