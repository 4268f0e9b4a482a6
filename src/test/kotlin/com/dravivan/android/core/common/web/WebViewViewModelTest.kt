/*
 * Checks WebViewViewModel for the privacy-policy page: its initial web settings and title, the
 * loading spinner and back handling, and how JSON messages from the page are dispatched.
 * Care-related messages go to a Mockito mock of CareTabManagerSettings. The command that mock
 * returns decides whether the app refreshes or the page closes. Results from those messages are
 * checked only after the main looper is idled.
 */
package com.dravivan.android.core.common.web

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.care.CareNavigator
import com.dravivan.android.core.interfaces.care.CareOnboardingCompleteCommand
import com.dravivan.android.core.interfaces.care.CareTabManagerSettings
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebViewViewModelTest {
    private val careTabManagerSettings = mock(CareTabManagerSettings::class.java)

    /**
     * The page comes from the SavedStateHandle under WEB_PAGE_TAG, and "token" is the value later
     * seen in the page's jwt cookie.
     */
    private val viewModel = WebViewViewModel(
        WebViewStateHolder(SavedStateHandle(mapOf(WebViewStateHolder.WEB_PAGE_TAG to WebPage.PrivacyPolicy))),
        UserLanguageRepository(),
        MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
        mock(Logger::class.java),
        "token",
        mock(CareNavigator::class.java),
        Gson(),
        careTabManagerSettings,
    )

    /**
     * Read again on each access, so every assertion sees the latest state.
     */
    private val state get() = viewModel.state.value

    @Test
    fun opensThePageWithItsSettingsAndTitle() {
        val settings = state.settings.value!!
        assertEquals(WebPage.PrivacyPolicy.url, settings.url)
        assertTrue(settings.useJavaScript)
        // The cookie is a pair of the page URL and jwt= followed by the token.
        assertTrue(settings.cookies.contains(WebPage.PrivacyPolicy.url to "jwt=token"))
        assertEquals(R.string.privacy_policy, state.toolbarTitle)
    }

    @Test
    fun loadingAndBackFollowTheWebView() {
        viewModel.onWebViewLoadStart(WebPage.PrivacyPolicy.url)
        assertTrue(state.isLoadingSpinnerVisible)
        // A pageLoaded message from the page, not the load-start call, is what hides the spinner.
        viewModel.handleJsMessage("""{"type":"pageLoaded"}""")
        assertFalse(state.isLoadingSpinnerVisible)
        viewModel.onBackClick()
        assertEquals(WebviewViewState.OnBack, state.viewState)
    }

    @Test
    fun purchaseFromThePageRefreshesTheAppWhenCareSaysSo() {
        // The purchase message carries no error field, so the care settings are asked with null;
        // an unstubbed call would return null from the mock.
        `when`(careTabManagerSettings.onCareOnboardingComplete(null)).thenReturn(CareOnboardingCompleteCommand.REFRESH_APP)
        viewModel.handleJsMessage("""{"type":"d2cCareOnboardingPurchaseComplete"}""")
        // Runs the work queued on the main looper so the message handling has finished before the
        // checks.
        ShadowLooper.idleMainLooper()
        verify(careTabManagerSettings).setCoachingPurchaseComplete()
        assertEquals(ViewCommand.RefreshApp, state.viewCommand.value)
    }

    @Test
    fun pageErrorIsHandedToCareAndClosesThePage() {
        // The message's error text, failed, is passed on unchanged to the care settings.
        `when`(careTabManagerSettings.onCareOnboardingComplete("failed")).thenReturn(CareOnboardingCompleteCommand.CLOSE_WEBVIEW)
        viewModel.handleJsMessage("""{"type":"d2cCareOnboardingError","error":"failed"}""")
        ShadowLooper.idleMainLooper()
        assertEquals(NavigationCommand.Back, viewModel.navigationCommands.value)
    }

    @Test
    fun unknownMessagesAreIgnored() {
        // An unrecognised type triggers no navigation and leaves the spinner as it starts, which
        // is visible.
        viewModel.handleJsMessage("""{"type":"somethingElse"}""")
        ShadowLooper.idleMainLooper()
        assertNull(viewModel.navigationCommands.value)
        assertTrue(state.isLoadingSpinnerVisible)
    }
}
