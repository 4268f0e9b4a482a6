/*
 * Single entry point for opening the authentication flow from a given Context. Every option except
 * the source context has a default, so callers pass only the flags and values that differ.
 */
package com.dravivan.android.core.interfaces.auth

import android.content.Context

interface AuthNavigation {
    fun navigateToAuth(
        sourceContext: Context,
        forceUpgradeStartScreen: Boolean = false,
        isNewUser: Boolean = true,
        showSignUpScreen: Boolean = false,
        forcedLoginUser: Pair<String, String>? = null,
        showOnboardingReasonScreen: Boolean = false,
        auth0Scope: String? = null,
        newEmail: String? = null,
        deeplinkRedirect: String? = null,
        shareId: String? = null
    )
}
