/*
 * Backs the screen that asks whether the user wants to link an SSO account, and offers two routes
 * away from it. Logging in goes to the login screen with fixed arguments. The FAQ route first sets
 * a flag on the repository and then opens a web page.
 */
package com.dravivan.android.auth.ui.sso.accountlinking

import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.web.WebPage

class SsoAccountLinkingQuestionViewModel(
    val mindfulTracker: MindfulTracker,
    private val ssoLoginRedirectionRepository: SsoLoginRedirectionRepository
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen.NotAScreen
        get() = Screen.NotAScreen

    /**
     * Navigates from [SsoAccountLinkingQuestionFragment] to [LoginFragment]
     */
    fun loginWithSsoAccount() {
        // The two positional booleans are fixed here, and consent is set to false on the generated
        // action before navigating.
        navigate(
            SsoAccountLinkingQuestionFragmentDirections.actionSsoAccountLinkingQuestionFragmentToLoginFragment(
                true,
                false
            ).setIsAffirmativeConsentGiven(false)
        )
    }

    fun openAccountLinkingFaq() {
        // Set before navigate so the flag is already in place when the FAQ web view opens; it is
        // stored on the repository, not in this view model.
        ssoLoginRedirectionRepository.ssoRedirectToLoginPage = true
        navigate(SsoAccountLinkingQuestionFragmentDirections.actionSsoAccountLinkingQuestionFragmentToWebView(WebPage.SsoFaq))
    }
}
