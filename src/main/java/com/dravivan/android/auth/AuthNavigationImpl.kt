/*
 * Implements AuthNavigation by building the AuthActivity launch intent from the caller's options
 * and starting it from the given context.
 */
package com.dravivan.android.auth

import android.content.Context
import android.content.Intent
import com.dravivan.android.core.interfaces.auth.AuthNavigation

class AuthNavigationImpl : AuthNavigation {
    /**
     * isAffirmativeConsentNeeded is not passed, so it keeps its default of false. setFlags
     * replaces any flags on the intent with NEW_TASK and CLEAR_TASK, which lets a non-Activity
     * context start it and drops every activity already in the task.
     */
    override fun navigateToAuth(
        sourceContext: Context,
        forceUpgradeStartScreen: Boolean,
        isNewUser: Boolean,
        showSignUpScreen: Boolean,
        forcedLoginUser: Pair<String, String>?,
        showOnboardingReasonScreen: Boolean,
        auth0Scope: String?,
        newEmail: String?,
        deeplinkRedirect: String?,
        shareId: String?,
    ) = sourceContext.startActivity(
        AuthActivity.intent(
            context = sourceContext,
            forceUpgradeStartScreen = forceUpgradeStartScreen,
            isNewUser = isNewUser,
            showSignUpScreen = showSignUpScreen,
            forcedLoginUser = forcedLoginUser,
            showOnboardingReasonScreen = showOnboardingReasonScreen,
            auth0Scope = auth0Scope,
            newEmail = newEmail,
            deeplinkRedirect = deeplinkRedirect,
            shareId = shareId,
        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}
