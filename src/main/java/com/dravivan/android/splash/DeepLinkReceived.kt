/*
 * Stores the command in state first, then navigates to the splash destination.
 */
package com.dravivan.android.splash

internal fun SplashViewModel.onDeepLinkResolved(s: String) =
    with(state) {
        deepLinkCommand = s
        navigateFromSplash(SplashState.Navigate.ToSplash)
    }
