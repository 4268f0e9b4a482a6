/*
 * Checks GoalSettingsModuleRepository end to end over a real GoalSettingsManager. The repository
 * fetches the goal from the layout entity's URL, GoalSettingHelper maps it into the module's view
 * item, and the manager updates the IsGoalSettingsActive preference. An ACTIVE goal keeps the flag
 * true. A CANCELLED goal clears the flag and leaves the view item with no focus. The reminder
 * manager is made without its constructor and given only a real ReminderScheduler backed by the
 * system AlarmManager.
 */
package com.dravivan.android.mode.modules.goalsettings

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.goal.ui.GoalSettingsFocus
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingHelper
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsApi
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsGoalNetwork
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsManager
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsModuleRemoteDataSource
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsModuleRepository
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsModuleStatus
import com.dravivan.android.reminder.manager.ReminderScheduler
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import unnamed.GoalSettingsReminderManager

@RunWith(RobolectricTestRunner::class)
class GoalSettingsModuleRepositoryTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * The Logger proxy answers every call with null, which only works for methods that do not
     * return a primitive.
     */
    private val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger
    /**
     * The test and the manager share these preferences. The test writes the active flag before
     * fetching and reads it afterwards.
     */
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("goal-module-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )

    // Only the reminder scheduler of the reminder manager is reached (cancelReminders).
    private val reminderManager = ObjenesisStd().newInstance(GoalSettingsReminderManager::class.java).also {
        // Only the reminderScheduler field is set, so the reminder manager's other fields stay
        // null. The scheduler makes a broadcast PendingIntent for each request code. All of them
        // share the action "alarm", so only the code tells them apart. FLAG_IMMUTABLE is required
        // on newer Android versions.
        GoalSettingsReminderManager::class.java.getDeclaredField("reminderScheduler").apply { isAccessible = true }.set(
            it,
            ReminderScheduler({ code -> PendingIntent.getBroadcast(context, code, Intent("alarm"), PendingIntent.FLAG_IMMUTABLE) },
                context.getSystemService(AlarmManager::class.java))
        )
    }
    /**
     * getGoal asserts that it is called with this entity's URL.
     */
    private val entity = LayoutEntity("g1", "GOAL_SETTING", "", "https://layout/goal", null, null, "", "", null, null, "focus-mode")

    /**
     * Each call builds a new repository over the same preferences and blocks until
     * getDataForModule returns. The cast fails if any other module type comes back.
     */
    private fun moduleFor(goal: GoalSettingsGoalNetwork) = runBlocking {
        GoalSettingsModuleRepository(
            GoalSettingsModuleRemoteDataSource(object : GoalSettingsApi {
                // The goal is returned unchanged after the requested URL is checked.
                override suspend fun getGoal(url: String) = goal.also { assertEquals("https://layout/goal", url) }
                // Saving and posting activity throw, so the test fails if loading the module
                // reaches either call.
                override suspend fun saveGoal(payload: com.dravivan.android.goal.data.GoalSettingsSavePayload): retrofit2.Response<Unit> =
                    throw UnsupportedOperationException()
                override suspend fun postGoalActivity(payload: com.dravivan.android.goal.data.GoalActivityPayloadNetwork): retrofit2.Response<Unit> =
                    throw UnsupportedOperationException()
            }, ErrorManager(Gson(), logger)),
            GoalSettingsManager(ObjenesisStd().newInstance(VariationExperimenter::class.java), prefs, reminderManager),
            GoalSettingHelper(TimeUtils(logger))
        ).getDataForModule(entity, 0) as ModeModule.GoalSettingModule
    }

    /**
     * The fixture has focus MANAGE_STRESS, 5 committed days, 2 completed days and an end far in
     * the future. Only its status string changes between cases.
     */
    private fun goal(status: String) = GoalSettingsGoalNetwork(
        "goal-1", "MANAGE_STRESS", 5, 2, null, "2999-01-01T00:00:00.000+0000", "", status, ""
    )

    @Test
    fun aRunningGoalIsShownWithItsFocusAndACancelledOneEndsTheGoal() {
        // Setting the flag first lets the cancelled case below show that the flag was cleared, not
        // just never set.
        prefs.write(Preferences.IsGoalSettingsActive, true)
        val running = moduleFor(goal("ACTIVE")).viewItem!!
        assertEquals(GoalSettingsFocus.STRESS, running.goal)
        assertEquals(GoalSettingsModuleStatus.ACTIVE, running.moduleStatus)
        // The day counts are carried through unchanged: 2 completed and 5 committed.
        assertEquals(2 to 5, running.completedDays to running.committedDays)
        assertTrue(prefs.read(Preferences.IsGoalSettingsActive))

        // A cancelled goal yields an item with no focus, and the manager sets the stored flag to
        // false.
        assertNull(moduleFor(goal("CANCELLED")).viewItem!!.goal)
        assertFalse(prefs.read(Preferences.IsGoalSettingsActive))
    }
}
