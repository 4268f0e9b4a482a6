/*
 * Checks GoalSettingHelper against the real clock. The goal's end time is set a whole number of
 * days before or after now. While the end lies ahead the status is active. After it, the status is
 * completed or expired depending on completed days against committed days, and isGoalExpired turns
 * true two weeks after the end.
 */
package com.dravivan.android.mode.modules.goalsettings

import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.goal.ui.GoalSettingsFocus
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingHelper
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsGoalNetwork
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsModuleStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.Mockito.mock
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GoalSettingHelperTest {
    /**
     * The number of milliseconds in one day.
     */
    private val day = 86_400_000L

    /**
     * Builds a helper and sets its goalSettings. Each time field is the current time shifted by
     * endsInMillis, formatted with milliseconds and a numeric zone offset, so both sides of the
     * comparison use the same clock. Offsets are whole days, so the few milliseconds between
     * building and checking cannot change the result.
     */
    private fun helper(endsInMillis: Long, completed: Int?, committed: Int) =
        GoalSettingHelper(TimeUtils(mock(Logger::class.java))).apply {
            val endsAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                .format(Date(System.currentTimeMillis() + endsInMillis))
            goalSettings = GoalSettingsGoalNetwork(
                "goal", "BE_MORE_PRESENT", committed, completed, null, endsAt, endsAt, "ACTIVE", endsAt
            )
        }

    @Test
    fun statusIsActiveUntilTheEndThenCompletedOrExpiredByTheDaysDone() {
        // The end is one day ahead, so the goal is ACTIVE. The focus BE_MORE_PRESENT maps to
        // PRESENT.
        val active = helper(day, completed = 0, committed = 5).getGoalSettingContentModel()
        assertEquals(GoalSettingsModuleStatus.ACTIVE, active.moduleStatus)
        assertEquals(GoalSettingsFocus.PRESENT, active.goal)
        // The analytics key is built from completed 0 and committed 5.
        assertEquals("0_goal_settings_progress_bar_out_of_5", active.counterAnalyticKey)
        // Each goal here ended a day ago. 2 of 5 is EXPIRED, 3 of 5 is COMPLETED, and 2 of 2 is
        // COMPLETED.
        assertEquals(GoalSettingsModuleStatus.EXPIRED, helper(-day, 2, 5).getGoalSettingContentModel().moduleStatus)
        assertEquals(GoalSettingsModuleStatus.COMPLETED, helper(-day, 3, 5).getGoalSettingContentModel().moduleStatus)
        assertEquals(GoalSettingsModuleStatus.COMPLETED, helper(-day, 2, 2).getGoalSettingContentModel().moduleStatus)
    }

    @Test
    fun aGoalExpiresTwoWeeksAfterItsEnd() {
        // 13 days after the end the goal is not yet expired. At 14 days it is.
        assertFalse(helper(-13 * day, 3, 5).isGoalExpired())
        assertTrue(helper(-14 * day, 3, 5).isGoalExpired())
    }

    @Test
    fun anEndedGoalWithNoCompletedCountIsExpired() {
        // A null completed count on an ended goal is treated as not reaching the goal.
        assertEquals(GoalSettingsModuleStatus.EXPIRED, helper(-day, null, 5).getGoalSettingContentModel().moduleStatus)
    }
}
