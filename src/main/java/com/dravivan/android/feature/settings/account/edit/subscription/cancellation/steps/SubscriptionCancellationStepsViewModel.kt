package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.feature.settings.account.data.AccountSettingsRepository
import unnamed.SubscriptionCancellationStepsHelper

class SubscriptionCancellationStepsViewModel(
    mindfulTracker: MindfulTracker,
    val state: SubscriptionCancellationStepsStateHolder,
    subscriptionStatusProvider: AccountSettingsRepository,
    statusMapper: SubscriptionCancellationStepsHelper
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    override val screen: Screen
        get() = Screen.CancellationStepsAndroid

    init {
        // The status is read and mapped once, at construction, so later repository changes do not
        // reach subscriptionStatus unless something else writes it.
        state.subscriptionStatus.value = statusMapper.map(subscriptionStatusProvider.getUserSubscriptions().headspaceSubscription)
    }

    override fun onBackClick() {
        // Back is posted as an event on state instead of navigating from here: the steps end the
        // flow, so back restarts the app from splash.
        state.events.value = StepsState.Event.NavigateToSplash
    }

}
