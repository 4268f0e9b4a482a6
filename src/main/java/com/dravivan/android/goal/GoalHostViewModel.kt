/*
 * Passes the tracker to BaseViewModel and reports Screen.NotAScreen as its screen; it has no state
 * or behavior beyond that.
 */
package com.dravivan.android.goal

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class GoalHostViewModel(
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.NotAScreen
}
