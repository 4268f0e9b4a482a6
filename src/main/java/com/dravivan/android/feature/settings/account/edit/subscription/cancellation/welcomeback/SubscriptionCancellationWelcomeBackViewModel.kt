/*
 * Backs the welcome-back screen of subscription cancellation. It tracks taps on continue, then
 * posts a finish event on the state holder for its observer to act on, and it ignores toolbar
 * back.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler

class SubscriptionCancellationWelcomeBackViewModel(
    mindfulTracker: MindfulTracker,
    val navigation: SubscriptionCancellationWelcomeBackStateHolder
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    override val screen: Screen
        get() = Screen.ThanksForSickingAround

    /**
     * Left empty, so toolbar back does nothing here, and continue is the only way on.
     */
    override fun onBackClick() {}

    /** The screen's button: tracked, then the fragment is told to finish. */
    fun onContinueClick() {
        trackActivityCta(ctaLabel = CtaLabel.JumpBackIn)
        // Posted after tracking, so the tap is recorded before the finish event goes out.
        navigation.event.value = WelcomeBackState.AccountDetails.Finish
    }
}
