/*
 * Keeps the ChallengeErrorState passed in as a public field, hands the tracker to BaseViewModel
 * and reports Screen.NotAScreen as its screen.
 */
package com.dravivan.android.challenge.ui.dialog.error

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class ChallengeErrorViewModel(
    @JvmField val dependency: ChallengeErrorState,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(
    mindfulTracker = mindfulTracker,
) {
    override val screen: Screen
        get() = Screen.NotAScreen
}
