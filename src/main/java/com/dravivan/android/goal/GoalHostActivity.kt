/*
 * Hosts the goal-setting flow inside a navigation host fragment and picks the graph's first screen
 * from the intent extras before the graph is attached. A reminder-settings flag wins over
 * reflection arguments, which win over the default selection screen. The same extras are then
 * handed to the graph as the start screen's arguments.
 */
package com.dravivan.android.goal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.common.extensions.findNavController
import com.dravivan.android.core.common.ui.StatusBarTransparency
import com.dravivan.android.goal.goalreflection.data.GoalSettingsReflectionArguments
import com.dravivan.android.core.common.base.BaseActivity
import com.dravivan.android.goal.GoalHostViewModel
import com.dravivan.android.databinding.ActivityHostGoalBinding

class GoalHostActivity : Hilt_GoalHostActivity<GoalHostViewModel, ActivityHostGoalBinding>() {

    companion object {
        const val DEFAULT_ARG = 0

        /** source: where goal setting was opened from (the Flutter Today page passes 6). */
        fun newIntent(context: Context, source: Int): Intent =
            Intent(context, GoalHostActivity::class.java).putExtra("source", source)
    }

    override val viewModelClass: Class<GoalHostViewModel> = GoalHostViewModel::class.java
    override val layoutResId: Int = R.layout.activity_host_goal

    override fun onViewLoad(bundle: Bundle?) {
        super.onViewLoad(bundle)
        StatusBarTransparency().setTranslucent(this)

        setErrorOfflineBannerSupported(false)

        // A missing extras bundle and a missing key both read as false.
        val shouldOpenReminderSettings = intent.extras?.getBoolean("shouldOpenReminderSettings", false) ?: false
        val goalSettingsReflectionArguments: GoalSettingsReflectionArguments? =
            intent.extras?.getParcelable("goalSettingsReflectionData")
        // Example: an intent carrying both shouldOpenReminderSettings true and reflection data
        // opens the reminder toggle screen, because the flag is checked first.
        val startDestination = if (shouldOpenReminderSettings) {
            R.id.goalSettingsReminderToggleFragment
        } else if (null != goalSettingsReflectionArguments) {
            R.id.goalSettingsReflectionFragment
        } else {
            R.id.goalSettingsSelectionFragment
        }

        val controller = findNavController(R.id.goalNavigationHostFragment)
        val navInflater = controller.navInflater
        val navGraph = navInflater.inflate(R.navigation.goal_graph)
        // The start destination has to be set on the inflated graph before setGraph, or the
        // graph's own default start screen would be shown.
        navGraph.setStartDestination(startDestination)
        // Passing intent.extras makes them the arguments of whichever start destination was
        // chosen.
        controller.setGraph(navGraph, intent.extras)
    }
}
