/*
 * Makes the confirmation state readable by callers and reports Screen.UpgradeConfirmation as its
 * screen. The MindfulTracker is passed on to BaseViewModel.
 */
package com.dravivan.android.m2ahost.confirmation

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class M2aConfirmationViewModel(
    val confirmationState: M2aConfirmationState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.UpgradeConfirmation
}
