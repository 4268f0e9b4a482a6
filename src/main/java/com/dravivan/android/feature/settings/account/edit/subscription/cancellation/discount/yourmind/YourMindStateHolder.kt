package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The new price and start date of the changed subscription, from the navigation arguments. */
data class SubscriptionChangeArgs(val newPrice: String, val newSubscriptionStartDate: String)

class YourMindStateHolder(args: SubscriptionChangeArgs) {
    data class State(val price: String, val newSubscriptionStartDate: String)

    private val _state = MutableStateFlow(State(args.newPrice, args.newSubscriptionStartDate))
    val state: StateFlow<State> = _state.asStateFlow()
}
