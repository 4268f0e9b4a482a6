/*
 * Checks the payment info page in two independent parts. PaymentInfoContent rendered inside
 * HeadspaceTheme must show the heading string, and PaymentInfoViewModel.onBackClick must publish
 * NavigationCommand.Back.
 */
package com.dravivan.android.feature.settings.payment.info

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PaymentInfoTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun thePageExplainsThePaymentAndItsBackButtonLeaves() {
        // createAndroidComposeRule provides a real ComponentActivity, so the expected heading is
        // read from the same resources the composable uses.
        composeRule.setContent { HeadspaceTheme { PaymentInfoContent() } }
        composeRule.onNodeWithText(composeRule.activity.getString(R.string.payment_info_heading)).assertExists()

        val viewModel = PaymentInfoViewModel(MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)))
        viewModel.onBackClick()
        // The back command only appears after the main looper is idled. assertSame then requires
        // the very same instance, not just an equal value.
        ShadowLooper.idleMainLooper()
        assertSame(NavigationCommand.Back, viewModel.navigationCommands.value)
    }
}
