package com.dravivan.android.goal.goalreminder.data

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R

/**
 * Opens the goal reminder screen of the goal graph, with the keys its state holder reads.
 */
class GoalSettingsReminderDestination(private val reminderArguments: GoalSettingsReminderArguments) : NavDirections {
    override val actionId: Int = R.id.goalSettingsReminderFragment
    override val arguments: Bundle
        get() = bundleOf(
            "reflectionScore" to reminderArguments.reflectionScore,
            "goalSettingsFocus" to reminderArguments.goalFocus,
            "isEndOfWeek" to reminderArguments.isEndOfWeek
        )
}
