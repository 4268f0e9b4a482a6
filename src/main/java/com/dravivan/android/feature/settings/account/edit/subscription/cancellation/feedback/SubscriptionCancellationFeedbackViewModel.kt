/*
 * Collects optional free-text feedback once a cancellation reason is chosen, then decides where
 * the cancellation continues. Typed text is copied into the state holder. Continue, Skip and back
 * all end in submitFeedback, which first asks the fragment to hide the keyboard. In the
 * experiment, it posts the reason and feedback on the IO dispatcher and then signals the fragment
 * to open the store page. Otherwise it moves to the value-prop step, either inside the app or by
 * deeplink.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.deeplinks.DeeplinkConstants
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionCancellationFeedbackViewModel(
    mindfulTracker: MindfulTracker,
    val stateHolder: SubscriptionCancellationFeedbackStateHolder,
    private val mobileServices: MobileServicesManager,
    private val subscriptionRepository: SubscriptionRepository,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    override val screen = Screen.CancellationReasonsFeedback

    /** Tells the fragment to close the keyboard before the flow moves on. */
    val hideKeyboardEvent = SingleLiveEvent<Unit>()

    /** Tells the fragment to open the store's subscription page (redesigned flow). */
    val openPlayStoreSubscriptionsEvent = SingleLiveEvent<Boolean>()

    override fun onBackClick() {
        // Going back counts as submitting with no feedback, so the flow still moves on instead of
        // simply closing.
        submitFeedback(null)
    }

    fun onTextBoxStateChanged(text: String) {
        // Copies the current content with only the text replaced, so the chosen reason and
        // experiment flag stay as they are.
        stateHolder.updateState { it.copy(viewState = stateHolder.content.copy(text = text)) }
    }

    /** Continue sends what was typed (nothing typed counts as no feedback). */
    fun onContinueClicked() {
        // An empty box gives "", which ifEmpty turns into null; a box holding only " " is not
        // empty and is sent as typed.
        submitFeedback(stateHolder.content.text.ifEmpty { null })
    }

    fun onSkipClicked() {
        submitFeedback(null)
    }

    /** Once the store's subscription page is closed, the flow ends back on the settings screen. */
    fun backToSettingsHome() {
        navigateViaUri(DeeplinkConstants.Path.SETTINGS)
    }

    fun submitFeedback(additionalFeedback: String?) {
        hideKeyboardEvent.value = Unit
        val content = stateHolder.content

        // Without a chosen reason nothing happens beyond hiding the keyboard.
        content.reason?.let { reason ->
            if (content.isExperiment && mobileServices.isCurrentVendorServicesAvailable()) {
                // The redesigned flow files the cancellation here and hands over to the store's
                // subscription page; a failed post is only logged.
                viewModelScope.launch {
                    try {
                        withContext(ioDispatcher) {
                            subscriptionRepository.postZendeskCancellation(reason.id.toString(), additionalFeedback)
                        }
                    } catch (e: Exception) {
                        logger.error(e, "Error posting the cancellation feedback")
                    }
                    // Set after the post either finishes or fails, so the store page opens in both
                    // cases.
                    openPlayStoreSubscriptionsEvent.value = true
                }
            } else if (stateHolder.hasNativeFallback && mobileServices.isCurrentVendorServicesAvailable()) {
                navigateWithId(
                    R.id.action_subscriptionCancellationFeedbackFragment_to_subscriptionCancellationValuePropFragment,
                    bundleOf(
                        "reason" to reason,
                        "additionalFeedback" to additionalFeedback,
                        "isOpenedFromDeeplink" to false,
                    )
                )
            } else navigateViaUri(
                DeeplinkConstants.createCancellationValuePropUri(
                    reason = reason.id.toString(),
                    cancellationFeedback = additionalFeedback
                )
            )
        }
    }
}
