/*
 * View model for the goal host activity, which reports Screen.NotAScreen as its screen to
 * BaseViewModel.
 */
package com.dravivan.android.kit.trial.goal.host.ui

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen

class GoalHostViewModel(mindfulTracker: MindfulTracker): BaseViewModel(mindfulTracker) {
    override fun getScreen(): Screen = Screen.NotAScreen
}
