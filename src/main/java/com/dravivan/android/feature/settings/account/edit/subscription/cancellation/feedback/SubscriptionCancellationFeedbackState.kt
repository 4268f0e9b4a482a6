package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.subscription.data.network.SubscriptionCancellationReason

/** What the feedback step of the cancellation flow shows. */
sealed class SubscriptionCancellationFeedbackView {
    sealed class ViewState {
        /**
         * The picked reason (from the reasons step), the feedback typed so far and whether the
         * redesigned (experiment) layout is shown.
         */
        data class Content(
            val reason: SubscriptionCancellationReason?,
            val text: String = "",
            val isExperiment: Boolean = false,
        ) : ViewState()
    }

    data class State(val viewState: ViewState)
}

/**
 * The feedback step's state, starting from its navigation arguments: the picked reason and
 * whether the value-prop screen may open in the app (hasNativeFallback, true unless the caller
 * says otherwise); the redesign flag is read once by whoever builds it.
 */
class SubscriptionCancellationFeedbackStateHolder(savedStateHandle: SavedStateHandle, isExperiment: Boolean) :
    ViewStateHolder<SubscriptionCancellationFeedbackView.State>(
        SubscriptionCancellationFeedbackView.State(
            SubscriptionCancellationFeedbackView.ViewState.Content(
                reason = savedStateHandle.get<SubscriptionCancellationReason>(REASON_KEY),
                isExperiment = isExperiment,
            )
        )
    ) {
    val hasNativeFallback: Boolean = savedStateHandle.get<Boolean>(HAS_NATIVE_FALLBACK_KEY) ?: true

    val content: SubscriptionCancellationFeedbackView.ViewState.Content
        get() = state.value.viewState as SubscriptionCancellationFeedbackView.ViewState.Content

    companion object {
        const val REASON_KEY = "cancellationReason"
        const val HAS_NATIVE_FALLBACK_KEY = "hasNativeFallback"
    }
}
