package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons

import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.subscription.data.network.SubscriptionCancellationReason

/** One reason of the list, with whether the user picked it. */
data class CancellationViewItem(val reason: SubscriptionCancellationReason, var selected: Boolean = false)

/** What the reasons screen shows: the spinner while the reasons load, then the list. */
sealed class CancellationReasonsViewState {
    object Loading : CancellationReasonsViewState()

    /**
     * The reasons and the one picked (cancellationReason, null until a click). Continue is enabled
     * once a reason is picked; the redesign shows the subtitle.
     */
    data class Content(
        val reasons: List<CancellationViewItem>,
        val showParagraph: Boolean = false,
        val isRedesignEnabled: Boolean = false,
        val cancellationReason: SubscriptionCancellationReason? = null,
    ) : CancellationReasonsViewState() {
        val selectedReason: SubscriptionCancellationReason? get() = cancellationReason
        val isContinueButtonEnabled: Boolean get() = cancellationReason != null
        val showSubtitle: Boolean get() = isRedesignEnabled
    }
}

data class CancellationReasonsState(val viewState: CancellationReasonsViewState = CancellationReasonsViewState.Loading)

class CancellationReasonsStateHolder : ViewStateHolder<CancellationReasonsState>(CancellationReasonsState())
