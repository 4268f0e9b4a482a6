package com.dravivan.android.splash

import unnamed.UpgradeStatus

internal fun SplashViewModel.onUpgradeStatusChecked(status: UpgradeStatus) {
    // Any status type other than 3 triggers no navigation here.
    when (status.type) {
        // Type 3 requires a forced upgrade
        3 -> navigateFromSplash(SplashState.Navigate.ToForceUpgrade(status))
        else -> Unit
    }
}
