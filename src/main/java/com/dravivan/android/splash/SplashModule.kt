/*
 * Supplies splash navigation as a new SplashNavigationImpl on each call.
 */
package com.dravivan.android.splash

import com.dravivan.android.core.interfaces.splash.SplashNavigation

class SplashModule {
    fun providesSplashNavigation() : SplashNavigation {
        return SplashNavigationImpl()
    }
}
