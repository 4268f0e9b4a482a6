/*
 * Activity that hosts the goal navigation graph. After injection, onViewLoad inflates goal_graph
 * by hand so the start destination can be chosen from the isTimeline launch argument, then
 * installs the graph and turns off the offline error banner.
 */
package com.dravivan.android.kit.trial.goal.host.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.navigation.NavArgsLazy
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseActivity
import unnamed.GoalHostActivityArgs
import unnamed.GoalHostActivityBinding

class GoalHostActivity : BaseActivity<GoalHostViewModel, GoalHostActivityBinding>() {
    override val viewModelClass = GoalHostViewModel::class.java
    @LayoutRes override val layoutResId = R.layout.activity_goal_host

    private val navArgsLazy: NavArgsLazy<GoalHostActivityArgs> = navArgs()

    override fun createComponent() {
        App.app.component.createGoalHostSubComponent().inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        findNavController(R.id.goalGraphFragment).apply {
            navInflater.inflate(R.navigation.goal_graph).run {
                // For example, isTimeline true starts on the timeline screen and false starts on
                // mainGoal. The start must be set before setGraph, because the graph is applied at
                // that call.
                startDestination = if (navArgsLazy.value.isTimeline) R.id.timeline else R.id.mainGoal
                // Null start arguments, so the first destination gets no extra bundle from here.
                setGraph(this, null)
            }
        }

        setErrorOfflineBannerSupported(false)
    }
}
