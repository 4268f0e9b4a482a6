/*
 * Exercises the SSO account-linking question screen. Its FAQ action stores a flag in shared
 * preferences and opens a web page, and its SSO action opens the login screen with the SSO form.
 * The view model sits on a real SsoLoginRedirectionRepository backed by Robolectric shared
 * preferences, so the test can read the flag both through the repository and directly by key. The
 * last test inflates the real layout and binds the view model, confirming that button clicks reach
 * the same methods.
 */
package com.dravivan.android.auth.ui.sso.accountlinking

import android.content.Context
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository
import com.dravivan.android.core.common.BR
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.databinding.FragmentSsoAccountLinkingQuestionBinding
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SsoAccountLinkingQuestionViewModelTest {
    /**
     * Robolectric resets shared preferences between tests, so this file starts empty and the first
     * assertion can expect false.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("sso", Context.MODE_PRIVATE)
    private val repository = SsoLoginRedirectionRepository(
        SharedPrefsDataSource(prefs, ObjectMapper(Gson(), mock(Logger::class.java)))
    )
    private val viewModel = SsoAccountLinkingQuestionViewModel(
        MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
        repository,
    )

    /**
     * Runs the main looper first so the latest queued navigation command is in place. It then
     * casts that command to NavigationCommand.To, and any other command type fails the cast.
     */
    private fun lastDirections() = ShadowLooper.idleMainLooper().let {
        (viewModel.navigationCommands.value as NavigationCommand.To).directions
    }

    @Test
    fun theFaqRemembersToComeBackToLoginAndOpensTheFaqPage() {
        assertFalse(repository.ssoRedirectToLoginPage)
        viewModel.openAccountLinkingFaq()
        // Reading the raw key confirms that the flag was written to preferences and is not held
        // only in memory.
        assertTrue(prefs.getBoolean("sso_redirect_to_login_page", false))
        val directions = lastDirections()
        assertEquals(R.id.action_ssoAccountLinkingQuestionFragment_to_webView, directions.actionId)
        // The cast to the generated action class exposes its typed webPage argument.
        assertEquals(
            WebPage.SsoFaq,
            (directions as SsoAccountLinkingQuestionFragmentDirections.ActionSsoAccountLinkingQuestionFragmentToWebView).webPage
        )

        // After removal the repository reports false again, so the flag can be cleared once it has
        // been used.
        repository.removeSsoRedirectToLoginPage()
        assertFalse(repository.ssoRedirectToLoginPage)
    }

    @Test
    fun loginWithSsoOpensTheSsoFormWithoutConsent() {
        viewModel.loginWithSsoAccount()
        val directions = lastDirections()
        assertEquals(R.id.action_ssoAccountLinkingQuestionFragment_to_loginFragment, directions.actionId)
        assertTrue(directions.arguments.getBoolean("shouldShowSsoInputForm"))
        assertFalse(directions.arguments.getBoolean("shouldShowMfaErrorToast"))
        // Passing true as the default makes this pass only when the argument was stored as false,
        // not when it is merely absent.
        assertFalse(directions.arguments.getBoolean("isAffirmativeConsentGiven", true))
    }

    @Test
    fun theScreensButtonsReachTheViewModel() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Builds the generated binding directly over an inflated view, with null as its first
        // argument. Setting BR.viewModel then makes the layout's click bindings call this view
        // model.
        val binding = FragmentSsoAccountLinkingQuestionBinding(
            null, LayoutInflater.from(app).inflate(R.layout.fragment_sso_account_linking_question, null)
        ).apply { setVariable(BR.viewModel, viewModel) }
        // Each click is followed by its own lastDirections call, so the command read always
        // belongs to that click.
        binding.loginWithSsoButton.performClick()
        assertEquals(R.id.action_ssoAccountLinkingQuestionFragment_to_loginFragment, lastDirections().actionId)
        binding.faqButton.performClick()
        assertEquals(R.id.action_ssoAccountLinkingQuestionFragment_to_webView, lastDirections().actionId)
    }
}
