/*
 * Fragment for the goal board screen. It inflates fragment_goal_board for GoalBoardViewModel and
 * builds its dependency graph from the goal passed in its navigation arguments.
 */
package com.dravivan.android.kit.trial.goal.board.ui

import androidx.annotation.LayoutRes
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseFragment
import unnamed.GoalBoardFragmentArgs
import unnamed.GoalBoardModule
import unnamed.MainGoalFragmentBinding

class GoalBoardFragment: BaseFragment<GoalBoardViewModel, MainGoalFragmentBinding>() {
    private val navArgsLazy: NavArgsLazy<GoalBoardFragmentArgs> = navArgs()
    override val viewModelClass: Class<GoalBoardViewModel> = GoalBoardViewModel::class.java
    @LayoutRes override val layoutResId: Int = R.layout.fragment_goal_board
    override fun createComponent() {
        // Reading navArgsLazy.value needs the fragment's arguments to be present already. The goal
        // taken from them is handed to GoalBoardModule before injection runs.
        App.app.component.createGoalBoardComponent(GoalBoardModule(navArgsLazy.value.goal)).inject(this)
    }
}
