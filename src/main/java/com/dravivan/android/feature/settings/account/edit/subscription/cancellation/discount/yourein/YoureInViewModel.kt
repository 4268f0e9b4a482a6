/*
 * Exposes the injected YoureInState to its screen and tags the screen as WelcomeBack for tracking;
 * it adds no behaviour.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class YoureInViewModel(
    val state: YoureInState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen = Screen.WelcomeBack
}
