/*
 * Same completion signal as experimenterInitCallbackOne, reached through a separate callback entry
 * point.
 */
package com.dravivan.android.splash

internal fun SplashViewModel.experimenterInitCallbackTwo() {
    onExperimenterInitComplete()
}
