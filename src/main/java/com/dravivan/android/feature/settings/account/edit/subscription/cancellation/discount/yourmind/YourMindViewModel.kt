/*
 * Gives a screen a return action: a button tap records a JumpBackIn call-to-action through the
 * inherited tracking helper, then fires a one-shot event that the view observes. The state holder
 * is taken in and exposed unchanged.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel

class YourMindViewModel(
    val stateHolder: YourMindStateHolder,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.WelcomeBack

    /** Posted when the user chooses to go back into the app; the fragment restarts from splash. */
    val returnToAppEvent = SingleLiveEvent<Unit>()

    /**
     * Tracking runs before the event is set, so the tap is recorded before any observer of
     * returnToAppEvent reacts.
     */
    fun onReturnButtonClick() {
        trackActivityCta(ctaLabel = CtaLabel.JumpBackIn)
        returnToAppEvent.value = Unit
    }
}
