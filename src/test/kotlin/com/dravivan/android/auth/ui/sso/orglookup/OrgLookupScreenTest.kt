/*
 * Renders the stateful org-lookup screen in Compose over a real OrgLookupViewModel. It checks that
 * the page title shows and that the back button sends NavigationCommand.Back through the view
 * model. The connections API is a Mockito mock, and the auth repository is built by Objenesis
 * without its constructor.
 */
package com.dravivan.android.auth.ui.sso.orglookup

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import com.dravivan.android.R
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.auth.ui.sso.orglookup.api.SsoConnectionsApi
import com.dravivan.android.auth.ui.sso.orglookup.data.SsoConnectionRepository
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.interfaces.Logger
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OrgLookupScreenTest {
    /**
     * Starts a blank ComponentActivity, which both hosts the content and resolves the string
     * resources used below.
     */
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theLookupPageShowsItsFormAndItsBackButtonLeavesThroughTheViewModel() {
        val viewModel = OrgLookupViewModel(
            MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)), OrgLookupStateHolder(),
            SsoConnectionRepository(mock(SsoConnectionsApi::class.java)), ObjenesisStd().newInstance(AuthRepositoryImpl::class.java),
            mock(Logger::class.java)
        )
        // The screen is set inside the app's theme composable.
        composeRule.setContent { HeadspaceTheme { OrgLookupScreenStateful(viewModel) } }
        val activity = composeRule.activity
        // Matching on the resolved text ties the check to the string resource rather than to
        // literal wording.
        composeRule.onNodeWithText(activity.getString(R.string.personify_sso_title)).assertExists()
        // The back button's description comes from the core common module's resources, not from
        // the app's own R.
        composeRule.onNodeWithContentDescription(activity.getString(com.dravivan.android.core.common.R.string.back_accessibility))
            // The page is taller than the test screen, so the button is pressed through its click action.
            .performSemanticsAction(SemanticsActions.OnClick)
        // Runs the main looper so the command set by the click is delivered before the comparison.
        ShadowLooper.idleMainLooper()
        // assertSame checks identity, which works because NavigationCommand.Back is used as a
        // single value, not constructed.
        assertSame(NavigationCommand.Back, viewModel.navigationCommands.value)
    }
}
