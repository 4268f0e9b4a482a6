/*
 * Keeps the goal state in preferences. Starting a goal sets the active flag and empties the seen
 * progress dialog ids, marking the goal inactive clears the flag, and reminder cancelling is
 * passed to GoalSettingsReminderManager. The experiment check does not depend on that state.
 */
package com.dravivan.android.mode.modules.goalsettings.data

import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.helpers.VariationType
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import unnamed.GoalSettingsReminderManager

/**
 * Whether the user has a goal running, kept in preferences, and the goal experiment's bucket.
 */
class GoalSettingsManager(
    private val variationExperimenter: VariationExperimenter,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val goalSettingsReminderManager: GoalSettingsReminderManager
) {

    /**
     * Only the Treatment variation counts, and any other variation returns false.
     */
    fun isBucketedForGoalSettingsExperiment(): Boolean =
        variationExperimenter(ExperimentVariation.GoalSettingsExperimentVariation) == VariationType.Treatment

    fun hasActiveGoal(): Boolean = sharedPrefsDataSource.read(Preferences.IsGoalSettingsActive)

    /**
     * A new goal starts with no progress dialog seen.
     */
    fun startNewGoal() {
        sharedPrefsDataSource.write(Preferences.IsGoalSettingsActive, true)
        sharedPrefsDataSource.write(Preferences.GoalSettingsProgressDialogIds, emptySet())
    }

    fun setGoalSettingsAsInactive() {
        // Only the flag is cleared. Stored dialog ids and reminders stay until startNewGoal or
        // cancelReminders is called.
        sharedPrefsDataSource.write(Preferences.IsGoalSettingsActive, false)
    }

    fun cancelReminders() {
        goalSettingsReminderManager.cancelReminders()
    }
}
