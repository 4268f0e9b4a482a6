/*
 * Drives the cancellation value-prop screen: a timed flow started in init emits finish events into
 * the shared CancellationState and logs an impression for each one. onContinueCancellation records
 * the CTA, sends the stored reason and feedback as a cancellation request, and then opens the
 * steps screen. The loading flag in CancellationState is set to true around the request and reset
 * on both success and failure.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop

import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.intervalRangeFlow
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPage
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections as NavigationAction

/**
 * CancellationState is injected and shared, so reason, feedback, loading and finishEvent are read
 * and written through it rather than kept here.
 */
class CancellationValuePropViewModel @Inject constructor(
    mindfulTracker: MindfulTracker,
    val subscriptionRepository: SubscriptionRepository,
    userRepository: UserRepository,
    val state: CancellationState,
    val logger: Logger,
) : BaseViewModel(mindfulTracker),
    ToolbarHandler {

    override val screen: Screen
        get() = Screen.CancellationValueProps
    /**
     * Holds the analytics key of the current value prop; it is attached to every impression and to
     * the continue CTA event.
     */
    var analyticsKey: String

    companion object {
        const val INITIAL_INDEX = 0
        private const val VALUE_PROP = "value_prop"
    }

    /**
     * The key is assigned after the launch call, but it is read only inside onEach, which runs
     * once the flow emits after its initial delay.
     */
    init {
        viewModelScope.launch {
            // Each emitted value becomes a Finish event; the call asks for two values, starting at
            // 1, at 3000 ms intervals.
            intervalRangeFlow(start = 1, count = 2, initialDelay = 3000L, period = 3000L)
                .map {
                    CancellationState.AccountDetails.Finish(it)
                }
                .onEach {
                    // One impression is tracked per emission, using whatever analyticsKey holds at
                    // that moment.
                    trackModuleImpression(
                        placementModule = PlacementModule.CancellationAreYouSureCarousel,
                        eventName = EventName.CancellationValuePropsImpression,
                        additionalInfo = mapOf(VALUE_PROP to analyticsKey)
                    )
                }
                .collect {
                    // Writing to finishEvent is how this timer reaches whatever observes the
                    // shared state.
                    state.finishEvent.value = it
                }
        }
        // Starts from the first page's key, because INITIAL_INDEX is 0.
        analyticsKey = CancellationValuePropPage.values()[INITIAL_INDEX].analyticsKey
    }

    /**
     * Only server errors are logged. A 503 response is logged with its reason, feedback and HTTP
     * message, while a 404 passes silently, and in both cases the function returns normally.
     */
    private suspend fun postZendeskCancellation(reason: String) {
        subscriptionRepository.postZendeskCancellation(reason, comment = state.feedback)
            .takeIf { it.raw().code >= 500 }
            ?.let { response ->
                logger.error(
                    "HTTP Internal Error encountered while sending zendesk cancellation. " +
                        "Cancellation reason: $reason " +
                        "Cancellation feedback: ${state.feedback} " +
                        "HTTP error message: ${response.raw().message}"
                )
            }
    }

    /**
     * A 5xx reply does not stop navigation, because postZendeskCancellation only logs it. Only a
     * thrown error reaches errorBody, which skips the navigate call.
     */
    fun onContinueCancellation() {
        trackActivityCta(
            ctaLabel = CtaLabel.ContinueWithSubscription,
            additionalInfo = mapOf(VALUE_PROP to analyticsKey),
            activityStatus = ActivityStatus.Complete
        )
        // loading is reset in both branches, so a failed request does not leave the screen in its
        // loading state.
        viewModelScope.safeLaunch(
            launchBody = {
                state.loading.value = true
                postZendeskCancellation(state.reason)
                state.loading.value = false
                navigate(NavigationAction(R.id.action_subscriptionCancellationValuePropFragment_to_subscriptionCancellationStepsFragment))
            },
            errorBody = { error ->
                logger.error(error)
                state.loading.value = false
            }
        )
    }
}
