/*
 * Function object that takes the chosen goal and asks MainGoalViewModel to navigate to goal
 * setting with it.
 */
package com.dravivan.android.kit.trial.goal.selection.ui

import com.dravivan.android.kit.trial.goal.selection.ui.goals.Goal

class GoalContinueHandler(private val viewModel: MainGoalViewModel) : (Goal) -> Unit {
    override fun invoke(value: Goal) {
        viewModel.navigate(MainGoalFragmentDirections.goalSettingLaunchingNavigation(value))
    }
}
