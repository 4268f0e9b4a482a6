/*
 * Builds the state of the subscription details screen and handles its cancel actions. On creation
 * it fetches the remaining coaching sessions and reports an impression when they exist. It then
 * maps the content and coaching subscriptions from the shared state holder into two card lists and
 * publishes both with their active flags and cancel callbacks. Cancelling content opens a
 * confirmation dialog through the showDialog flag in the state holder, and its yes and go-back
 * handlers then navigate or hide it. Cancelling coaching skips the dialog and navigates straight
 * to a web page.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.d2cc

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.ImpressionSource
import com.dravivan.android.core.common.tracking.events.contracts.Modal
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.data.D2CSessionsRemainingRepository
import kotlinx.coroutines.launch
import unnamed.NavigateToWebPage
import unnamed.OpenRetentionOffer
import com.dravivan.android.core.common.subscription.data.SubscriptionStatus
import unnamed.SubscriptionCardMapper
import unnamed.SubscriptionDetailsItems
import unnamed.SubscriptionDetailsStateHolder

/**
 * The state holder is public so the view can read the state that the init block and the dialog
 * handlers write through updateState.
 */
class D2CSubscriptionDetailsViewModel(
    val stateHolder: SubscriptionDetailsStateHolder,
    private val mapper: SubscriptionCardMapper,
    private val repository: D2CSessionsRemainingRepository,
    mindfulTracker: MindfulTracker,
    private val subscriptionRepository: SubscriptionRepository,
) :
    BaseViewModel(mindfulTracker) {
    override val screen: Screen
        get() = Screen.CareSubscriptionDetails

    init {
        viewModelScope.launch {
            // A null result skips the impression event and passes null to the coaching mapping
            // below.
            val sessionsRemainingData =
                repository.getCoachingSessionsRemaining()
                    ?.also { data ->
                        val properties = mutableMapOf(
                            "sessions_remaining" to data.remaining.toString(),
                            "impression_source" to ImpressionSource.Settings.value,
                        )
                        trackModuleImpression(
                            eventName = EventName.D2CSessionsRemainingViewed,
                            additionalInfo = properties,
                        )
                    }
            val subscriptions = stateHolder.subscriptions
            val contentPlusSubscription = subscriptions.headspaceSubscription
            val coachingSubscription = subscriptions.coachingAddOn
            // A missing subscription yields an empty list through orEmpty rather than null. The
            // second argument differs, 1 here and 2 for coaching, and only the coaching mapping
            // receives the session data.
            val contentItems = contentPlusSubscription
                ?.let { mapper.map(it, 1, null, false) }
                .orEmpty()
            val coachingItems = coachingSubscription
                ?.let { mapper.map(it, 2, sessionsRemainingData, false) }
                .orEmpty()
            stateHolder.updateState {
                // Function references hand the private cancel handlers to the view, so the cards
                // can trigger them while they stay private.
                it.copy(
                    items = SubscriptionDetailsItems.Content(
                        SubscriptionDetails(
                            contentItems,
                            stateHolder.subscriptions.isContentSubscriptionActive,
                            ::onContentSubCancelClick,
                        ),
                        SubscriptionDetails(
                            coachingItems,
                            stateHolder.subscriptions.isCoachingSubscriptionActive,
                            ::onCoachingSubCancelClick,
                        ),
                    ),
                )
            }
        }
    }

    private fun onContentSubCancelClick() {
        // The impression source depends on whether a coaching subscription is active, not on which
        // card was tapped. With coaching active it is the care details source; otherwise it is the
        // content details source.
        val properties = mapOf(
            "impression_source" to
                if (stateHolder.subscriptions.isCoachingSubscriptionActive) {
                    ImpressionSource.CareSubscriptionDetails.value
                } else {
                    ImpressionSource.CareContentSubscriptionDetails.value
                },
        )
        trackActivityCta(
            ctaLabel = CtaLabel.CancelContentSubscription,
            additionalInfo = properties,
        )
        // The dialog is shown before the modal view event is sent. The user's choice arrives later
        // through onYesContinueToCancelClick or onGoBackButtonClick.
        updateShowDialog(true)
        trackModuleImpression(
            eventName = EventName.ModalView,
            additionalInfo = mapOf(
                "modal_name" to Modal.ConfirmSubscriptionCancellation.name,
            ),
        )
    }

    private fun onCoachingSubCancelClick() {
        val properties = mapOf(
            "impression_source" to if (stateHolder.subscriptions.isCoachingSubscriptionActive) {
                ImpressionSource.CareSubscriptionDetails.value
            } else {
                ImpressionSource.CareContentSubscriptionDetails.value
            },
        )
        trackActivityCta(
            ctaLabel = CtaLabel.CancelCoachingSubscription,
            additionalInfo = properties,
        )
        val coachingSubscriptionId =
            stateHolder.subscriptions.coachingAddOn?.subscriptionId
        // Without a subscription id, for example when there is no coaching add-on, the account
        // page is built from the coaching management string resource instead.
        val page = if (coachingSubscriptionId != null) {
            WebPage.SubscriptionManagement(coachingSubscriptionId)
        } else {
            WebPage.UserAccount(R.string.d2c_care_coaching_management_webpage_name)
        }
        navigate(NavigateToWebPage(page))
    }

    /**
     * The confirmation's yes: web subscriptions are cancelled on the account web page, others go
     * on to the cancellation flow and its retention offer.
     */
    fun onYesContinueToCancelClick() {
        trackActivityCta(ctaLabel = CtaLabel.YesContinueToCancel)
        navigate(
            if (stateHolder.subscriptions.headspaceSubscription is SubscriptionStatus.Web) {
                // This uses the app module's R, unlike the common R imported for the coaching
                // page.
                NavigateToWebPage(WebPage.UserAccount(com.dravivan.android.R.string.cancel_membership))
            } else {
                OpenRetentionOffer(false)
            }
        )
    }

    fun onGoBackButtonClick() {
        trackActivityCta(ctaLabel = CtaLabel.GoBack)
        // Only this path records a go-back tap; onCloseDialog hides the dialog without tracking.
        updateShowDialog(false)
    }

    fun onCloseDialog() {
        updateShowDialog(false)
    }

    fun updateShowDialog(showDialog: Boolean) {
        // Copying the current state changes only the dialog flag, so the items mapped in init stay
        // as they were built.
        stateHolder.updateState { it.copy(showDialog = showDialog) }
    }
}
