/*
 * Passes the tracker to BaseViewModel and reports Screen.GoalSettingsLoading, whereas the host
 * view models above report NotAScreen.
 */
package com.dravivan.android.goal.goalloading

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class GoalSettingsLoadingViewModel(
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.GoalSettingsLoading
}
