/*
 * Wires a real GoalSettingsReminderRepository, ReminderScheduler and
 * DayScheduleReminderTimeCalculator over Robolectric's shared preferences and AlarmManager. A
 * RecordingApi stands in for the reminders endpoint, and null-returning proxies fill collaborators
 * that the tests leave unconfigured. The tests load server settings into the repository, arm an
 * alarm through the manager, then disable it both on the device and by an upsert. They also check
 * that a schedule with no days neither arms nor uploads, and cover the schedule description and
 * the calculator's roll to next week.
 */
package com.dravivan.android.goal.goalreminder.data

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.reminder.manager.ReminderScheduler
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.ReminderType
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersApiEntity
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersObjectContainer
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersRemoteDataSource
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersUpdatePayload
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import unnamed.DayScheduleReminderTimeCalculator
import unnamed.GoalSettingsReminderManager
import unnamed.ReminderTime
import unnamed.UserRemindersApi
import unnamed.UserRemindersResponse

@RunWith(RobolectricTestRunner::class)
class GoalSettingsRemindersTest {
    /**
     * Returns an interface instance whose every method answers null; it works only for interfaces,
     * and a method with a primitive return type would throw when that null is unboxed.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * getReminders wraps the stored entity, if any, in a single container, and upsertReminder
     * records each payload and reports success.
     */
    private class RecordingApi(private val stored: UserRemindersApiEntity?) : UserRemindersApi {
        val upserts = mutableListOf<UserRemindersUpdatePayload>()
        override suspend fun getReminders(userId: String, reminderType: ReminderType) =
            Response.success(UserRemindersResponse(listOfNotNull(stored?.let { UserRemindersObjectContainer("reminder", "1", it) })))
        override suspend fun upsertReminder(userId: String, payload: UserRemindersUpdatePayload): Response<Unit> {
            upserts += payload
            return Response.success(Unit)
        }
    }

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val logger = unused<Logger>()
    /**
     * One preferences file is shared by both repositories, and the tests also write to it directly
     * to set up state.
     */
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("goal-reminders-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )
    /**
     * Built from real parts over the null proxies and handed to UserRemindersRemoteDataSource when
     * each repository is made.
     */
    private val userRepository = UserRepository(
        prefs,
        UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), logger)),
        EntityToRequestMapper(),
        ResponseToEntityMapper(),
        UserLocalRepository(prefs),
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    )
    private val alarmManager = context.getSystemService(AlarmManager::class.java)
    /**
     * The lambda creates one immutable broadcast PendingIntent per request code for the scheduler
     * to pass to AlarmManager.
     */
    private val scheduler = ReminderScheduler({ requestCode ->
        PendingIntent.getBroadcast(context, requestCode, Intent("alarm"), PendingIntent.FLAG_IMMUTABLE)
    }, alarmManager)
    private val calculator = DayScheduleReminderTimeCalculator(TimeUtils(logger))

    private fun repository(api: UserRemindersApi) = GoalSettingsReminderRepository(
        prefs, StringProvider(context), Gson(), UserRemindersRemoteDataSource(api, userRepository), logger
    )

    /**
     * Builds a GOAL_SETTING entity for user u1 with the given time, day letters and enabled flag;
     * the remaining boolean and strings are fixed.
     */
    private fun serverReminder(time: String, days: String, enabled: Boolean) =
        UserRemindersApiEntity("u1", time, ReminderType.GOAL_SETTING, days, enabled, true, "", "")

    @Test
    fun aGoalReminderIsArmedFromTheServerSettingsAndDisabledOnBothSides() = runBlocking {
        // The server holds time 07:30:00, days "M,W" and enabled true.
        val api = RecordingApi(serverReminder("07:30:00", "M,W", true))
        val repository = repository(api)
        val manager = GoalSettingsReminderManager(repository, scheduler, calculator, logger)

        assertTrue(repository.getGoalSettingsReminderIsEnabled())
        assertEquals(ReminderTime(7, 30), repository.getReminderTime())
        // The letters M and W become Calendar day numbers stored as strings, Monday as 2 and
        // Wednesday as 4.
        assertEquals(setOf(Calendar.MONDAY.toString(), Calendar.WEDNESDAY.toString()), repository.reminderSchedule)

        manager.scheduleReminder()
        // Reads the trigger time of the earliest alarm recorded by the shadow AlarmManager; the !!
        // fails if no alarm was set.
        val alarm = Calendar.getInstance().apply { timeInMillis = shadowOf(alarmManager).peekNextScheduledAlarm()!!.triggerAtMs }
        // Both chosen days are accepted, because which one comes next depends on the day the test
        // runs.
        assertTrue(alarm.get(Calendar.DAY_OF_WEEK) in listOf(Calendar.MONDAY, Calendar.WEDNESDAY))
        assertEquals(7 to 30, alarm.get(Calendar.HOUR_OF_DAY) to alarm.get(Calendar.MINUTE))

        manager.disableAllReminders()
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())
        assertFalse(repository.isRemindersEnabled())
        // The single upsert keeps the time and days and sets enabled to false; the expected
        // payload's first field is empty.
        assertEquals(UserRemindersUpdatePayload("", "07:30:00", ReminderType.GOAL_SETTING, "M,W", false), api.upserts.single())
    }

    @Test
    fun aServerReminderWithoutDaysReadsAsAnEmptySchedule() = runBlocking {
        val repository = repository(RecordingApi(serverReminder("07:30:00", "", true)))

        assertTrue(repository.getGoalSettingsReminderIsEnabled())
        // An empty day string gives an empty set, not a set holding one empty string.
        assertEquals(emptySet<String>(), repository.reminderSchedule)
        // With no days, the description is empty as well.
        assertEquals("", repository.scheduleDescription)
    }

    @Test
    fun aReminderWithoutDaysIsNotArmedNorUploaded() = runBlocking {
        val api = RecordingApi(null)
        val repository = repository(api)
        // The time is stored as the string 1930, and no schedule is written in this test.
        prefs.write(Preferences.GoalSettingsReminderTime, "1930")
        repository.saveReminderSettings(true)
        GoalSettingsReminderManager(repository, scheduler, calculator, logger).scheduleReminder()

        // No alarm is set when the schedule has no days, even though reminders are switched on.
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())
        // No upsert is sent in that case either.
        assertTrue(api.upserts.isEmpty())
    }

    @Test
    fun theScheduleIsDescribedAsDailyWeekdaysWeekendsOrAListOfDays() {
        val repository = repository(RecordingApi(null))
        // Writes the days as a JSON array of strings, the form reminderSchedule is read from, then
        // returns the description.
        fun describe(vararg days: Int): String {
            prefs.write(Preferences.GoalSettingsReminderSchedule, Gson().toJson(days.map { it.toString() }))
            return repository.scheduleDescription
        }
        // All seven days give Daily.
        assertEquals("Daily", describe(1, 2, 3, 4, 5, 6, 7))
        // Sunday (1) and Saturday (7) give the weekends string.
        assertEquals(context.getString(com.dravivan.android.R.string.on_weekends), describe(Calendar.SUNDAY, Calendar.SATURDAY))
        // Days 2 to 6, Monday to Friday, give the weekdays string.
        assertEquals(context.getString(com.dravivan.android.R.string.on_weekdays), describe(2, 3, 4, 5, 6))
        // Days given as Friday, Monday and Wednesday come out in day order, with the last one
        // joined by "and".
        assertEquals("Mon,Wed and Fri", describe(Calendar.FRIDAY, Calendar.MONDAY, Calendar.WEDNESDAY))
    }

    @Test
    fun aTimeAlreadyPassedTodayMovesToTheNextChosenDay() {
        // One minute ago, trimmed to the minute, so the time has already passed today.
        val passed = Calendar.getInstance().apply {
            add(Calendar.MINUTE, -1)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val next = calculator(
            ReminderTime(passed.get(Calendar.HOUR_OF_DAY), passed.get(Calendar.MINUTE)),
            setOf(passed.get(Calendar.DAY_OF_WEEK))
        )
        // Today is the only chosen day and its time has passed, so the result is the same time
        // seven days later.
        assertEquals(passed.apply { add(Calendar.DATE, 7) }.timeInMillis, next)
    }
}
