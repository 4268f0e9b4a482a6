/*
 * Fragment for choosing a main goal. After injection it sets up a recycler view with a
 * SimpleBaseAdapter that draws each item with item_goal, diffs with GoalDiffCallback and hands the
 * view model to the items. It also adds a decoration that reads the current number of goals.
 */
package com.dravivan.android.kit.trial.goal.selection.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseFragment
import com.dravivan.android.common.base.adapter.SimpleBaseAdapter
import com.dravivan.android.kit.trial.goal.selection.ui.goals.GoalsItemDecoration
import unnamed.MainGoalFragmentBinding

class MainGoalFragment: BaseFragment<MainGoalViewModel, MainGoalFragmentBinding>() {
    companion object {
        const val ZERO = 0
    }
    override val viewModelClass = MainGoalViewModel::class.java
    @LayoutRes override val layoutResId: Int = R.layout.fragment_main_goal
    override fun createComponent() {
        App.app.component.createMainGoalSubComponent().inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // The count is passed as a lambda, so GoalsItemDecoration reads state.goals each time it
        // uses it rather than once here.
        viewBinding.recyclerView.apply {
            adapter = SimpleBaseAdapter(R.layout.item_goal, GoalDiffCallback(), viewModel)
            // -1 while the goal list has not been set yet
            addItemDecoration(GoalsItemDecoration({ viewModel.state.goals.value?.run { size } ?: -1 }))
        }
    }
}
