package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class YourMindViewModel(
    val stateHolder: YourMindStateHolder,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    /**
     * The screen value is WelcomeBack, not one named for this view model.
     */
    override val screen: Screen
        get() = Screen.WelcomeBack
}
