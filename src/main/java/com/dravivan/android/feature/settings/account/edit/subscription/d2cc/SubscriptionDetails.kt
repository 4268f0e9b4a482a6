package com.dravivan.android.feature.settings.account.edit.subscription.d2cc

import com.dravivan.android.feature.settings.account.edit.subscription.DisplayedSubscriptionState
import unnamed.DetailItem

/**
 * One subscription card: its rows, whether it can be cancelled here (then its cancel button calls
 * onCancelClick) and whether it shows as active or cancelled.
 */
data class SubscriptionDetails(
    val items: List<DetailItem> = emptyList(),
    val isCancellable: Boolean = false,
    val onCancelClick: () -> Unit = {},
    val displayedState: DisplayedSubscriptionState = DisplayedSubscriptionState.ACTIVE,
)
