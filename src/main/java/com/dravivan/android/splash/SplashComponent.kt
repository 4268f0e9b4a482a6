package com.dravivan.android.splash

import com.dravivan.android.common.di.ViewScope

@ViewScope
interface SplashComponent {

    /**
     * Inject this component into an [SplashActivity]
     */
    fun inject(contentDetail: SplashActivity)
}
