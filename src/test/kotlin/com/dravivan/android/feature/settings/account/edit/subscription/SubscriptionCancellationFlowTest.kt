/*
 * Tests the steps of the subscription cancellation flow one at a time: the welcome-back and
 * your-mind screens, the value-prop states, reason picking, feedback, the subscription cards, the
 * discount screen, the cancellation steps, and the D2C details screen. Most tests build a state
 * holder or view model straight from a SavedStateHandle or its arguments, then assert its derived
 * fields. The shared reason and the google() helper give every test the same cancellation reason
 * and subscription. The last test drives D2CSubscriptionDetailsViewModel with sessions sources
 * that always throw. It then checks that a cancel click asks first and that confirming navigates
 * to the reasons screen.
 */
package com.dravivan.android.feature.settings.account.edit.subscription

import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.core.common.subscription.data.SubscriptionStatus
import com.dravivan.android.core.common.subscription.data.SubscriptionType
import com.dravivan.android.core.common.subscription.data.network.RenewalTerm
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.subscription.data.network.SubscriptionCancellationReason
import com.dravivan.android.core.common.subscription.models.UserSubscription
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountScreenStatus
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountState
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountViewState
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.SubscriptionChangeArgs
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models.SessionsRemaining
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
import unnamed.DetailItem
import unnamed.SubscriptionCancellationStepsHelper
import unnamed.SubscriptionCardMapper
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.subscription.data.UserSubscriptions
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.D2CSubscriptionDetailsViewModel
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.api.D2CListenerSessionsApi
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.api.D2CMobileSessionsApi
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.data.D2CSessionsRemainingRepository
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.datasource.D2CSessionsRemainingRemoteDataSource
import org.joda.time.DateTime
import org.objenesis.ObjenesisStd
import org.robolectric.shadows.ShadowLooper
import unnamed.SubscriptionDetailsItems
import unnamed.SubscriptionDetailsStateHolder

@RunWith(RobolectricTestRunner::class)
class SubscriptionCancellationFlowTest {

    /**
     * InstantTaskExecutorRule runs Architecture Components tasks on the calling thread, so
     * LiveData updates are visible as soon as a call returns.
     */
    @get:Rule
    val instantTasks = InstantTaskExecutorRule()

    /**
     * The tracker's firer and log catcher are Mockito objects, so tracking calls record nothing.
     */
    private val tracker = MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
    /**
     * The reason used throughout has the id 7; CancellationState turns that id into its reason
     * string.
     */
    private val reason = SubscriptionCancellationReason(7, "price", "Too expensive", true)

    @Test
    fun welcomeBackContinueAsksTheFragmentToFinish() {
        val viewModel = SubscriptionCancellationWelcomeBackViewModel(tracker, SubscriptionCancellationWelcomeBackStateHolder())
        viewModel.onContinueClick()
        // The navigation event must hold the same Finish object, checked by identity.
        assertSame(WelcomeBackState.AccountDetails.Finish, viewModel.navigation.event.value)
    }

    @Test
    fun yourMindShowsTheNewPriceAndDateAndItsButtonReturnsToTheApp() {
        val viewModel = YourMindViewModel(YourMindStateHolder(SubscriptionChangeArgs("9.99", "1 May")), tracker)
        // The state holder copies the price and date from SubscriptionChangeArgs unchanged.
        assertEquals(YourMindStateHolder.State("9.99", "1 May"), viewModel.stateHolder.state.value)
        viewModel.onReturnButtonClick()
        // The return button posts Unit on returnToAppEvent.
        assertEquals(Unit, viewModel.returnToAppEvent.value)
    }

    @Test
    fun valuePropStatesReadTheirNavigationArguments() {
        val state = CancellationState(SavedStateHandle(mapOf("reason" to reason, "additionalFeedback" to "slow")))
        // The reason is read from the "reason" argument as its id, 7, written as text; the
        // feedback comes from "additionalFeedback".
        assertEquals("7", state.reason)
        assertEquals("slow", state.feedback)
        // With no arguments, reason falls back to an empty string rather than throwing.
        assertEquals("", CancellationState(SavedStateHandle()).reason)
        // The page is read under the key "page tag", space included.
        val page = CancellationValuePropPageState(SavedStateHandle(mapOf("page tag" to CancellationValuePropPage.PAGE_2)))
        assertSame(CancellationValuePropPage.PAGE_2, page.page)
    }

    @Test
    fun continueIsEnabledOnceAReasonIsPickedAndTheRedesignShowsTheSubtitle() {
        val items = listOf(CancellationViewItem(reason))
        // Content built from items alone has no picked reason, so continue is disabled and
        // selectedReason is null.
        val nothingPicked = CancellationReasonsViewState.Content(items)
        assertFalse(nothingPicked.isContinueButtonEnabled)
        assertNull(nothingPicked.selectedReason)
        // Setting cancellationReason enables continue. isRedesignEnabled = true also turns on
        // showSubtitle.
        val picked = nothingPicked.copy(cancellationReason = reason, isRedesignEnabled = true)
        assertTrue(picked.isContinueButtonEnabled)
        assertSame(reason, picked.selectedReason)
        assertTrue(picked.showSubtitle)
    }

    @Test
    fun feedbackStartsFromThePickedReasonAndAllowsTheInAppRouteUnlessTold() {
        // Without a "hasNativeFallback" key, and with false as the second constructor argument,
        // hasNativeFallback comes out true.
        val holder = SubscriptionCancellationFeedbackStateHolder(SavedStateHandle(mapOf("cancellationReason" to reason)), false)
        assertSame(reason, holder.content.reason)
        assertTrue(holder.hasNativeFallback)
        // With "hasNativeFallback" set to false in the handle, the result is false even though the
        // second argument is true.
        assertFalse(SubscriptionCancellationFeedbackStateHolder(SavedStateHandle(mapOf("hasNativeFallback" to false)), true).hasNativeFallback)
    }

    /**
     * Builds a monthly subscription whose date strings are, in order, the renewal date, the start
     * date and the end date, as the card assertions below show; only the status changes between
     * tests.
     */
    private fun google(status: UserSubscription.Status) = SubscriptionStatus.Google(
        SubscriptionType.HEADSPACE_SUBSCRIPTION, RenewalTerm.MONTHLY, "1 June", "1 May", "30 June", "", "sub", status
    )

    @Test
    fun subscriptionCardsShowTheEndDateOnceCancelledAndCoachingSessionsLeft() {
        val mapper = SubscriptionCardMapper(StringProvider(ApplicationProvider.getApplicationContext()))
        // A CANCELLED card ends with the end date "30 June", taken from the third date string.
        val cancelled = mapper.map(google(UserSubscription.Status.CANCELLED))
        assertEquals(DetailItem.Item(R.string.subscription_end_date, "30 June"), cancelled.last())
        // An ACTIVE card with SessionsRemaining(remaining = 2, total = 6) shows the renewal date
        // "1 June" at index 3 and ends with the sessions count.
        val coaching = mapper.map(google(UserSubscription.Status.ACTIVE), 2, SessionsRemaining(remaining = 2, total = 6))
        assertEquals(DetailItem.Item(R.string.subscription_renews_on, "1 June"), coaching[3])
        // The sessions value is written as remaining/total, so 2 and 6 give "2/6".
        assertEquals(DetailItem.KeyValue("2/6", R.string.subscription_sessions_remaining), coaching.last())
        // hasCustomizedResources = true makes the last card item the ValueProps object, checked by
        // identity.
        assertSame(DetailItem.ValueProps, mapper.map(google(UserSubscription.Status.ACTIVE), hasCustomizedResources = true).last())
    }

    @Test
    fun theDiscountScreenWaitsForTheStoresOffer() {
        // A DiscountState built with no offer data reports Loading, and carePlanPrice stays null.
        val state = DiscountState(false, reason, null, 0, null, null, false, null, "", SingleLiveEvent(), DiscountViewState.Initial)
        assertEquals(DiscountScreenStatus.Loading, state.status)
        assertNull(state.carePlanPrice)
    }

    @Test
    fun cancellationStepsFollowTheStoreTheSubscriptionWasBoughtIn() {
        val helper = SubscriptionCancellationStepsHelper()
        val google = google(UserSubscription.Status.ACTIVE)
        // For a Google subscription, the item at index 1 is the first numbered Google step.
        assertEquals(Step.NumericPoint(1, R.string.cancellation_steps_google_1), helper.map(google)[1])
        // A null subscription gives only the header and the generic "other" description.
        assertEquals(listOf(Step.Header(R.string.cancellation_steps_header), Step.Description(R.string.cancellation_steps_other)), helper.map(null))
    }

    @Test
    fun theD2CContentCardsCancelAsksFirstAndItsYesOpensTheRetentionOffer() {
        // Both sessions APIs throw, so any sessions load made by the view model fails.
        val offline = D2CSessionsRemainingRemoteDataSource(
            object : D2CListenerSessionsApi {
                override suspend fun getListenerSessions(startDate: DateTime, endDate: DateTime) = throw IllegalStateException("offline")
            },
            object : D2CMobileSessionsApi {
                override suspend fun getMobileSessions() = throw IllegalStateException("offline")
            }
        )
        // SubscriptionRepository is allocated by Objenesis without running a constructor, so its
        // fields stay null.
        val viewModel = D2CSubscriptionDetailsViewModel(
            SubscriptionDetailsStateHolder(UserSubscriptions(listOf(google(UserSubscription.Status.ACTIVE)))),
            SubscriptionCardMapper(StringProvider(ApplicationProvider.getApplicationContext())),
            D2CSessionsRemainingRepository(offline, mock(Logger::class.java)), tracker,
            ObjenesisStd().newInstance(SubscriptionRepository::class.java)
        )
        // Idling lets the view model's first load, including the failing sessions fetch, settle
        // before the cards are read.
        ShadowLooper.idleMainLooper()
        (viewModel.stateHolder.state.value.items as SubscriptionDetailsItems.Content).contentSubscription.onCancelClick()
        // The cancel click on the content subscription card opens a confirmation dialog instead of
        // navigating.
        assertTrue(viewModel.stateHolder.state.value.showCancelDialog)
        // Confirming posts work to the main looper, so the looper is idled again before the
        // navigation command is read.
        viewModel.onYesContinueToCancelClick()
        ShadowLooper.idleMainLooper()
        // The command must be a NavigationCommand.To, and its action must lead from the
        // subscription status screen to the cancellation reasons screen.
        assertEquals(R.id.action_subscriptionStatus_to_subscriptionCancellationReasons,
            (viewModel.navigationCommands.value as NavigationCommand.To).directions.actionId)
    }
}
