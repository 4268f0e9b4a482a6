package com.dravivan.android.common.experimenter.helpers

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsManager

/**
 * Helper class for determining if we should show the goal settings dialog or not, and
 * keeping track of how many times a bucketed user has accessed goal-specific features.
 */
class GoalSettingInterestChecker(
    private val goalSettingsManager: GoalSettingsManager,
    private val sharedPrefsDataSource: SharedPrefsDataSource
) {

    companion object {
        /**
         * Zero means a single recorded goal-feature access is enough to make the dialog eligible.
         */
        const val GOAL_CHECK_THRESHOLD = 0
    }

    private fun isBucketedForGoalSettingsExperiment(): Boolean {
        return goalSettingsManager.isBucketedForGoalSettingsExperiment()
    }

    fun shouldShowGoalSettingsDialog(): Boolean {
        // The counter only grows while the user is bucketed, so unbucketed users stay at zero; all
        // four conditions must hold.
        val goalCount = sharedPrefsDataSource.read<Int>(Preferences.GoalSettingsCounter) > GOAL_CHECK_THRESHOLD
        // the dialog-seen flag is only read once the counter passed the threshold
        return goalCount && !sharedPrefsDataSource.read<Boolean>(Preferences.GoalSettingsDialogSeen) &&
            !goalSettingsManager.hasActiveGoal() && isBucketedForGoalSettingsExperiment()
    }

    /**
     * Bucketed users are only counted; goals are deactivated only for users outside the
     * experiment.
     */
    suspend fun updateGoalFeatureCounter() {
        if (isBucketedForGoalSettingsExperiment()) {
            val counterValue = sharedPrefsDataSource.read<Int>(Preferences.GoalSettingsCounter)
            sharedPrefsDataSource.write(Preferences.GoalSettingsCounter, counterValue + 1)
        } else if (goalSettingsManager.hasActiveGoal()) {
            // a user with an active goal who is not bucketed for the experiment gets the goal
            // deactivated and its reminders cancelled
            goalSettingsManager.setGoalSettingsAsInactive()
            goalSettingsManager.cancelReminders()
        }
    }
}
