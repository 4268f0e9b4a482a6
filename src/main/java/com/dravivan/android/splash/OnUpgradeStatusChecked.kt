package com.dravivan.android.splash

import com.google.android.play.core.appupdate.AppUpdateInfo

internal fun SplashViewModel.onUpgradeStatusChecked(status: AppUpdateInfo) {
    // Any availability other than 3 (an immediate update the app already started) triggers no navigation here.
    when (status.updateAvailability()) {
        // Availability 3 resumes the forced upgrade
        3 -> navigateFromSplash(SplashState.Navigate.ToForceUpgrade(status))
        else -> Unit
    }
}
