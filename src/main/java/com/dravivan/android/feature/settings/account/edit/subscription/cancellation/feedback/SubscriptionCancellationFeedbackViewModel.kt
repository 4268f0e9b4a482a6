package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.deeplinks.DeeplinkConstants
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import unnamed.CancellationValuePropDirections

class SubscriptionCancellationFeedbackViewModel(
    mindfulTracker: MindfulTracker,
    val state: SubscriptionCancellationFeedbackState,
    private val mobileServices: MobileServicesManager
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    override val screen = Screen.CancellationReasonsFeedback

    /**
     * Back still submits, just with no additional feedback.
     */
    override fun onBackClick() {
        submitFeedback(null)
    }

    fun submitFeedback(additionalFeedback: String?) {
        // Set before the reason check, so it changes even when nothing navigates.
        state.submissionState.value = SubscriptionCancellationFeedbackState.Event.Loaded

        // With no reason, neither route is taken.
        state.reason?.let { reason ->
            if (state.hasNativeFallback && mobileServices.isCurrentVendorServicesAvailable()) {
                navigate(
                    CancellationValuePropDirections(
                        reason = reason,
                        additionalFeedback = additionalFeedback
                    ).apply {
                        // Tells the value-prop screen that this in-app route is not a deeplink.
                        arguments["isOpenedFromDeeplink"] = false
                    }
                )
            } else navigateViaUri(
                DeeplinkConstants.createCancellationValuePropUri(
                    reasonId = reason.id.toString(),
                    additionalFeedback = additionalFeedback
                )
            )
        }
    }
}
