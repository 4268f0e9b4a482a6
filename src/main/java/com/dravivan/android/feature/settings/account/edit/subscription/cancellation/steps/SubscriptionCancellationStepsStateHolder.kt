package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent

/**
 * The cancellation steps screen's state: the steps to show (worked out from the subscription's
 * store) and the one-shot events its fragment acts on.
 */
class SubscriptionCancellationStepsStateHolder {
    val subscriptionStatus = MutableLiveData<List<StepsState.Step>>(emptyList())
    val events = SingleLiveEvent<StepsState.Event>()
    val navigationEvent: LiveData<StepsState.Event> get() = events
}

object StepsState {
    sealed class Event {
        /** Open the store's subscription page. */
        data class OpenUrl(val url: String) : Event()
        /** The flow is over: back into the app from splash. */
        object NavigateToSplash : Event()
    }

    /** One row of the steps list. */
    sealed class Step {
        data class Header(val textRes: Int) : Step()
        data class NumericPoint(val number: Int, val textRes: Int) : Step()
        data class TitleDescription(val titleRes: Int, val descriptionRes: Int) : Step()
        data class Description(val textRes: Int) : Step()
    }
}
