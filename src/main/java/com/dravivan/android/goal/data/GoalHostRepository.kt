/*
 * Saves and cancels goals by building a dated payload for the remote data source and then updating
 * the local goal manager. Both writes stamp the current system date as yyyy-MM-dd and throw if
 * that formatting yields null. Saving clears reminder settings, sends an ACTIVE payload, then
 * starts the new goal locally. Cancelling sends a CANCELLED payload with goal NONE and zero
 * counts, then cancels reminders.
 */
package com.dravivan.android.goal.data

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.extensions.toStringFormat
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderRepository
import com.dravivan.android.goal.ui.GoalSettingsFocus
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsManager
import com.dravivan.android.mode.modules.goalsettings.data.GoalStatus
import java.util.TreeMap
import unnamed.GoalHostRemoteDataSource

class GoalHostRepository(
    private val goalHostRemoteDataSource: GoalHostRemoteDataSource,
    private val goalSettingsManager: GoalSettingsManager,
    private val goalSettingsReminderRepository: GoalSettingsReminderRepository,
    private val stringProvider: StringProvider,
    private val timeUtils: TimeUtils
) {
    val activeGoalProvider get() = goalSettingsManager
    val remoteDataSource get() = goalHostRemoteDataSource


    companion object {
        /**
         * The TreeMap keeps the score keys in ascending order (0, 1, 5, 6, 10), so a floor lookup
         * works: for example, 3 would land on key 1, the little-progress label.
         */
        val progressLabels = TreeMap<Int, Int>().apply {
            put(0, R.string.i_have_not_started_yet)
            put(1, R.string.i_am_making_a_little_progress)
            put(5, R.string.i_am_making_progress)
            put(6, R.string.i_am_getting_there)
            put(10, R.string.i_have_completed_my_goal)
        }
    }

    data class GoalSettingsProgressDialogData(
        val title: String,
        val message: String,
        val primaryButtonText: String,
        val imageId: Int
    )

    suspend fun cancelGoal() {
        /**
         * With no active goal the call returns early, so nothing is sent and reminders are left
         * untouched.
         */
        if (!goalSettingsManager.hasActiveGoal()) {
            return
        }

        val recordedAt = timeUtils.getSystemTime().toStringFormat("yyyy-MM-dd")

        /**
         * A null recordedAt means the date could not be formatted, so an exception is thrown and
         * nothing is sent.
         */
        if (recordedAt != null) {
            val goalSettingsSavePayload = GoalSettingsSavePayload(
                goal = "NONE",
                committedCount = 0,
                reflectionScore = 0,
                recordedAt = recordedAt,
                goalStatus = GoalStatus.CANCELLED.name
            )

            goalHostRemoteDataSource.saveGoal(goalSettingsSavePayload)
            // Reminders are cancelled only after the remote save returns; if saveGoal throws, they
            // stay scheduled.
            goalSettingsManager.cancelReminders()
        } else {
            throw Exception("Could not parse goal settings date")
        }
    }

    suspend fun saveGoal(focus: GoalSettingsFocus, committedCount: Int, reflectionScore: Int) {
        val recordedAt = timeUtils.getSystemTime().toStringFormat("yyyy-MM-dd")

        if (recordedAt != null) {
            val goalSettingsSavePayload = GoalSettingsSavePayload(
                goal = focus.stringApiMapping,
                committedCount = committedCount,
                reflectionScore = reflectionScore,
                recordedAt = recordedAt,
                goalStatus = GoalStatus.ACTIVE.name
            )

            // Reminder settings are cleared before the remote save, so a failing save still leaves
            // them cleared.
            goalSettingsReminderRepository.saveReminderSettings(null)
            goalHostRemoteDataSource.saveGoal(goalSettingsSavePayload)

            // The new goal is started only after the goal has been saved.
            goalSettingsManager.startNewGoal()
        } else {
            throw Exception("Could not parse goal settings date")
        }
    }
}
