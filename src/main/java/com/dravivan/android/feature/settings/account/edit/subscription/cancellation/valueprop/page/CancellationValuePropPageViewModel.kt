package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import unnamed.CancellationValuePropState

/**
 * Holds only the shared value-prop state, and all behaviour comes from BaseViewModel.
 */
class CancellationValuePropPageViewModel(
    val state: CancellationValuePropState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {
    override val screen: Screen
        get() = Screen.NotAScreen
}
