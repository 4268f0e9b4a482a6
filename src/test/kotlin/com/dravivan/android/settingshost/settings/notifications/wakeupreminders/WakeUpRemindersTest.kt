/*
 * Wires the real wake-up reminders view model to real preferences, a real reminder chain and
 * Robolectric's alarm manager, then drives the switch on, saves, and drives it off. Setting the
 * switch alone emits the Finish event and schedules nothing. Saving arms one alarm at 08:00 with
 * notification type 3, stores the enabled flag and emits a MediumSegment event with a SUCCESS
 * snackbar. Switching off afterwards cancels the alarm and clears the flag. Each check of the
 * alarm or the preferences follows an idle of the main looper, because that is when the queued
 * work runs.
 */
package com.dravivan.android.settingshost.settings.notifications.wakeupreminders

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.reminder.data.MeditationRemindersRepository
import com.dravivan.android.reminder.manager.ReminderManager
import com.dravivan.android.reminder.manager.ReminderScheduler
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager.BedtimeReminderManager
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AlarmPendingIntentProvider
import unnamed.GoalSettingsReminderManager
import unnamed.ReminderTimeCalculator
import unnamed.WakeUpRemindersRepository

@RunWith(RobolectricTestRunner::class)
class WakeUpRemindersTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * A dynamic proxy whose handler ignores its arguments and returns null, so every Logger call
     * does nothing.
     */
    private val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger
    /**
     * The test later reads WakeUpReminderEnabled straight from this source to see what the view
     * model stored.
     */
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("wake-up-reminders-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )
    private val alarmManager = context.getSystemService(AlarmManager::class.java)

    /**
     * Runs every task queued on the main looper; saving and switching off take effect only once
     * this has run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun turningTheSwitchOnAsksForThePermissionAndSavingArmsTheMorningAlarmWhichTurningItOffCancels() {
        // The calculator, repository and scheduler are all real, so the alarm the shadow sees is
        // the one this chain sets.
        val reminderManager = ReminderManager(
            ReminderTimeCalculator(TimeUtils(logger)), MeditationRemindersRepository(prefs), context.contentResolver,
            StringProvider(context), ReminderScheduler(AlarmPendingIntentProvider(context), alarmManager), logger
        )
        // Objenesis builds both reminder managers without running their constructors, so their
        // fields stay unset; the test only follows paths that leave them untouched.
        val viewModel = WakeUpRemindersViewModel(
            WakeUpRemindersState(),
            WakeUpRemindersRepository(prefs, reminderManager),
            NotificationsPermissionManager(
                context, prefs,
                ObjenesisStd().newInstance(GoalSettingsReminderManager::class.java),
                ObjenesisStd().newInstance(BedtimeReminderManager::class.java)
            ),
            MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
            logger
        )
        assertEquals(false, viewModel.uiState.primary.value)

        // Writing the switch value as the UI would emits Finish and schedules nothing; the null
        // check shows that no alarm exists before a save.
        viewModel.uiState.primary.value = true
        assertEquals(WakeUpRemindersState.AccountDetails.Finish, viewModel.uiState.events.value)
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())

        viewModel.saveState(true)
        idle()
        val alarm = shadowOf(alarmManager).peekNextScheduledAlarm()!!
        // The trigger time is read in the local calendar, so only the hour and minute are
        // compared, as the pair (8, 0), whatever the date.
        val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(8 to 0, time.get(Calendar.HOUR_OF_DAY) to time.get(Calendar.MINUTE))
        // The extra is read from the intent saved in the alarm's pending intent; the default of 0
        // makes a missing extra fail the check.
        assertEquals(3, shadowOf(alarm.operation).savedIntent.getIntExtra("notification_type", 0))
        assertEquals(true, prefs.read(Preferences.WakeUpReminderEnabled))
        assertEquals(
            HeadspaceSnackbar.SnackbarState.SUCCESS,
            (viewModel.uiState.events.value as WakeUpRemindersState.AccountDetails.MediumSegment).snackbarState
        )

        // No saveState call follows: switching off on its own, after the idle, removes the alarm
        // and writes false.
        viewModel.uiState.primary.value = false
        idle()
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())
        assertEquals(false, prefs.read(Preferences.WakeUpReminderEnabled))
    }
}
