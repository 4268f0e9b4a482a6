/*
 * Builds a goal-settings module content model from a network goal record and the current system
 * time. The goalSettings property must be assigned before any other method is called, since every
 * check reads it. The status is chosen in order: active while the system time is before the goal's
 * end, then expired, otherwise completed. The result also carries the mapped focus and the day
 * counts.
 */
package com.dravivan.android.mode.modules.goalsettings.data

import com.dravivan.android.core.common.extensions.toDate
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.goal.ui.GoalSettingsFocus

import java.util.Date

import kotlin.math.roundToInt

class GoalSettingHelper(private val timeUtils: TimeUtils) {

    /**
     * Goal holder property that should be initialized before using it.
     * The module status is calculated from this property.
     */
    lateinit var goalSettings: GoalSettingsGoalNetwork

    /**
     * An endsAt value that fails to parse falls back to the current time.
     */
    private fun endsAt() = goalSettings.endsAt.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ") ?: Date()

    fun isGoalCanceled() = goalSettings.goalStatus == "CANCELLED"

    fun isModuleActive() = timeUtils.getSystemTime().time < endsAt().time

    /**
     * After the end time, a goal counts as expired only when the completed and committed counts
     * differ and fewer than three days were completed, with a null completed count taken as zero;
     * for example, 2 of 5 is expired, while 3 of 5 or 5 of 5 is completed.
     */
    private fun isModuleExpired(): Boolean {
        val completed = goalSettings.completedCount
        val committed = goalSettings.committedCount
        return !isModuleActive() &&
                completed != committed &&
                (completed ?: 0) < 3
    }

    // 8.64E7 is the number of milliseconds in a day
    fun isGoalExpired() =
        ((timeUtils.getSystemTime().time - endsAt().time) / 8.64E7).roundToInt() >= GOAL_EXPIRATION_DAY_COUNT

    private fun getModuleStatus() = when {
        isModuleActive() -> GoalSettingsModuleStatus.ACTIVE
        isModuleExpired() -> GoalSettingsModuleStatus.EXPIRED
        else -> GoalSettingsModuleStatus.COMPLETED
    }

    fun getGoalSettingContentModel() = GoalSettingContentModel(
        id = goalSettings.id,
        // Maps the API goal string to its focus, or null when it matches none
        goal = when (goalSettings.goal) {
            GoalSettingsFocus.PRESENT.stringApiMapping -> GoalSettingsFocus.PRESENT
            GoalSettingsFocus.ANXIETY.stringApiMapping -> GoalSettingsFocus.ANXIETY
            GoalSettingsFocus.STRESS.stringApiMapping -> GoalSettingsFocus.STRESS
            GoalSettingsFocus.SLEEP.stringApiMapping -> GoalSettingsFocus.SLEEP
            GoalSettingsFocus.RELAX.stringApiMapping -> GoalSettingsFocus.RELAX
            else -> null
        },
        completedDays = goalSettings.completedCount,
        committedDays = goalSettings.committedCount,
        reflectionScore = goalSettings.reflectionScore,
        moduleStatus = getModuleStatus())

    companion object {
        const val GOAL_EXPIRATION_DAY_COUNT = 14
    }
}
