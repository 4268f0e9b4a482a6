package com.dravivan.android.m2ahost.confirmation

import androidx.lifecycle.MutableLiveData

/**
 * The confirmation page after the upgrade to annual: Finish restarts the app on the new plan.
 */
class M2aConfirmationState {
    val events = MutableLiveData<Event>()

    sealed class Event {
        object Finish : Event()
    }
}
