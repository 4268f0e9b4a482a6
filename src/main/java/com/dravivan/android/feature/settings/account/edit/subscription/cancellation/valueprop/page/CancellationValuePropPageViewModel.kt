package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import unnamed.CancellationValuePropPageState

/**
 * Holds only the state of its page, and all behaviour comes from BaseViewModel.
 */
class CancellationValuePropPageViewModel(
    val state: CancellationValuePropPageState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {
    override val screen: Screen
        get() = Screen.NotAScreen
}
