package com.dravivan.android.goal.goalsummary.data

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R

/**
 * Opens the goal summary screen of the goal graph with its arguments.
 */
class GoalSettingsSummaryDestination(private val summaryArguments: GoalSettingsSummaryArguments) : NavDirections {
    override val actionId: Int = R.id.goalSettingsSummaryFragment
    override val arguments: Bundle
        get() = bundleOf("goalSettingsSummaryArguments" to summaryArguments)
}
