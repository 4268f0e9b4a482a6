package com.dravivan.android.feature.settings.account.edit.subscription

import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.R
import com.dravivan.android.core.common.subscription.data.SubscriptionStatus
import com.dravivan.android.core.common.subscription.data.SubscriptionType
import com.dravivan.android.core.common.subscription.data.network.RenewalTerm
import com.dravivan.android.core.common.subscription.data.network.SubscriptionCancellationReason
import com.dravivan.android.core.common.subscription.models.UserSubscription
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.SubscriptionChangeArgs
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindStateHolder
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindViewModel
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackStateHolder
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.CancellationReasonsViewState
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.CancellationViewItem
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.StepsState.Step
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.CancellationState
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPage
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackStateHolder
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackViewModel
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.WelcomeBackState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import unnamed.CancellationValuePropPageState
import unnamed.SubscriptionCancellationStepsHelper

@RunWith(RobolectricTestRunner::class)
class SubscriptionCancellationFlowTest {

    @get:Rule
    val instantTasks = InstantTaskExecutorRule()

    private val tracker = MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
    private val reason = SubscriptionCancellationReason(7, "price", "Too expensive", true)

    @Test
    fun welcomeBackContinueAsksTheFragmentToFinish() {
        val viewModel = SubscriptionCancellationWelcomeBackViewModel(tracker, SubscriptionCancellationWelcomeBackStateHolder())
        viewModel.onContinueClick()
        assertSame(WelcomeBackState.AccountDetails.Finish, viewModel.navigation.event.value)
    }

    @Test
    fun yourMindShowsTheNewPriceAndDateAndItsButtonReturnsToTheApp() {
        val viewModel = YourMindViewModel(YourMindStateHolder(SubscriptionChangeArgs("9.99", "1 May")), tracker)
        assertEquals(YourMindStateHolder.State("9.99", "1 May"), viewModel.stateHolder.state.value)
        viewModel.onReturnButtonClick()
        assertEquals(Unit, viewModel.returnToAppEvent.value)
    }

    @Test
    fun valuePropStatesReadTheirNavigationArguments() {
        val state = CancellationState(SavedStateHandle(mapOf("reason" to reason, "additionalFeedback" to "slow")))
        assertEquals("7", state.reason)
        assertEquals("slow", state.feedback)
        assertEquals("", CancellationState(SavedStateHandle()).reason)
        val page = CancellationValuePropPageState(SavedStateHandle(mapOf("page tag" to CancellationValuePropPage.PAGE_2)))
        assertSame(CancellationValuePropPage.PAGE_2, page.page)
    }

    @Test
    fun continueIsEnabledOnceAReasonIsPickedAndTheRedesignShowsTheSubtitle() {
        val items = listOf(CancellationViewItem(reason))
        val nothingPicked = CancellationReasonsViewState.Content(items)
        assertFalse(nothingPicked.isContinueButtonEnabled)
        assertNull(nothingPicked.selectedReason)
        val picked = nothingPicked.copy(cancellationReason = reason, isRedesignEnabled = true)
        assertTrue(picked.isContinueButtonEnabled)
        assertSame(reason, picked.selectedReason)
        assertTrue(picked.showSubtitle)
    }

    @Test
    fun feedbackStartsFromThePickedReasonAndAllowsTheInAppRouteUnlessTold() {
        val holder = SubscriptionCancellationFeedbackStateHolder(SavedStateHandle(mapOf("cancellationReason" to reason)), false)
        assertSame(reason, holder.content.reason)
        assertTrue(holder.hasNativeFallback)
        assertFalse(SubscriptionCancellationFeedbackStateHolder(SavedStateHandle(mapOf("hasNativeFallback" to false)), true).hasNativeFallback)
    }

    @Test
    fun cancellationStepsFollowTheStoreTheSubscriptionWasBoughtIn() {
        val helper = SubscriptionCancellationStepsHelper()
        val google = SubscriptionStatus.Google(
            SubscriptionType.HEADSPACE_SUBSCRIPTION, RenewalTerm.MONTHLY, "", "", "", "", "sub", UserSubscription.Status.ACTIVE
        )
        assertEquals(Step.NumericPoint(1, R.string.cancellation_steps_google_1), helper.map(google)[1])
        assertEquals(listOf(Step.Header(R.string.cancellation_steps_header), Step.Description(R.string.cancellation_steps_other)), helper.map(null))
    }
}
