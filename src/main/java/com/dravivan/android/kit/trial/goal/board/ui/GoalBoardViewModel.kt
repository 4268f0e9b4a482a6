/*
 * View model for the goal board screen. It reports Screen.FreeTrialKitGoalConfirmation to
 * BaseViewModel for tracking and, as the toolbar handler, turns a back click into navigateBack.
 */
package com.dravivan.android.kit.trial.goal.board.ui

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.mode.modules.kit.trial.data.FreeTrialKitRepository
import unnamed.GoalBoardState

class GoalBoardViewModel(
    private val state: GoalBoardState,
    private val freeTrialKitRepository: FreeTrialKitRepository,
    mindfulTracker: MindfulTracker): BaseViewModel(mindfulTracker), ToolbarHandler {
    override fun getScreen(): Screen = Screen.FreeTrialKitGoalConfirmation

    override fun onBackClick() {
        navigateBack()
    }
}
