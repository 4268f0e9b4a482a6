/*
 * Checks the bedtime and wind-down reminder repositories and BedtimeReminderManager against a
 * recording fake of the reminders API, with a preferences-backed RemindersLocalDataSource as the
 * local store. Read tests check how a server time string becomes an hhmm integer and what is
 * returned when it cannot be parsed. Write tests check which payloads reach the server when every
 * reminder is disabled, and how times are formatted while the default locale is Arabic.
 * RecordingApi keeps upserts in call order, so assertions compare the sequence of reminder types,
 * times and flags sent.
 */
package com.dravivan.android.settingshost.settings.notifications.bedtimereminders

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.error.ErrorManager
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
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.reminder.manager.ReminderScheduler
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.BedtimeRemindersRepository
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.WindDownRemindersRepository
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.ReminderType
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersApiEntity
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersObjectContainer
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersRemoteDataSource
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersUpdatePayload
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager.BedtimeReminderManager
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import unnamed.ReminderTime
import unnamed.RemindersLocalDataSource
import unnamed.UserRemindersApi
import unnamed.UserRemindersResponse

@RunWith(RobolectricTestRunner::class)
class BedtimeRemindersTest {
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** A server holding at most one reminder, which records what it is sent. */
    private class RecordingApi(private val stored: UserRemindersApiEntity?) : UserRemindersApi {
        /**
         * Payloads in call order; the disable test reads bedtime first, then wind-down, from it.
         */
        val upserts = mutableListOf<UserRemindersUpdatePayload>()
        /**
         * Whatever type is asked for, returns the one stored entity in a container with fixed type
         * and id, or an empty list when none is stored.
         */
        override suspend fun getReminders(userId: String, reminderType: ReminderType) =
            Response.success(UserRemindersResponse(listOfNotNull(stored?.let { UserRemindersObjectContainer("reminder", "1", it) })))
        /**
         * Always succeeds after recording, so save paths here never see a server error.
         */
        override suspend fun upsertReminder(userId: String, payload: UserRemindersUpdatePayload): Response<Unit> {
            upserts += payload
            return Response.success(Unit)
        }
    }

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val logger = unused<Logger>()
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("bedtime-reminders-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )
    /**
     * Only the remote data sources use this; its settings DAO and user API answer null.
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
    /**
     * One local store over the shared preferences, used by both repositories and seen by the
     * manager through them.
     */
    private val local = RemindersLocalDataSource(prefs)

    @Test
    fun aServerBedtimeIsStoredAsHhmmAndAnUnreadableOneKeepsTheDefault() = runBlocking {
        // The server time 22:30:00 comes back as 2230, hours times 100 plus minutes.
        val api = RecordingApi(UserRemindersApiEntity("u1", "22:30:00", ReminderType.BEDTIME, "EVERYDAY", true, true, "", ""))
        val repository = BedtimeRemindersRepository(UserRemindersRemoteDataSource(api, userRepository), local, logger)
        assertEquals(2230, repository.getBedtimeReminderTime().timeAsInt())
        assertEquals(true, repository.getBedtimeReminderIsEnabled())
        // A time string that cannot be parsed leaves the wind-down time at its default, which
        // reads as 2315.
        val unreadable = RecordingApi(UserRemindersApiEntity("u1", "late", ReminderType.WIND_DOWN, "EVERYDAY", false, true, "", ""))
        val windDown = WindDownRemindersRepository(UserRemindersRemoteDataSource(unreadable, userRepository), local, logger)
        assertEquals(2315, windDown.getWindDownReminderTime().timeAsInt())
    }

    @Test
    fun disablingAllRemindersTurnsBothOffLocallyAndOnTheServerKeepingTheirTimes() = runBlocking {
        // Bedtime is on at 2245; wind-down is on but no wind-down time is written, so its default
        // is what gets sent.
        prefs.write(Preferences.BedtimeReminderState, true)
        prefs.write(Preferences.BedtimeReminderTime, 2245)
        prefs.write(Preferences.WindDowReminderState, true)
        val api = RecordingApi(null)
        val remote = UserRemindersRemoteDataSource(api, userRepository)
        val scheduler = ReminderScheduler({ requestCode ->
            PendingIntent.getBroadcast(context, requestCode, Intent("alarm"), PendingIntent.FLAG_IMMUTABLE)
        }, context.getSystemService(AlarmManager::class.java))
        // Both repositories share one remote source, so every upsert lands in the same recorded
        // list.
        BedtimeReminderManager(
            BedtimeRemindersRepository(remote, local, logger), WindDownRemindersRepository(remote, local, logger), scheduler
        ).disableAllReminders()
        assertFalse(local.isBedtimeReminderEnabled())
        assertFalse(local.isWindDownReminderEnabled())
        // 2245 goes out as 22:45:00, hours and minutes from the integer with zero seconds; the
        // unwritten wind-down time goes out as 23:15:00, matching the 2315 default read in the
        // first test.
        assertEquals(listOf(ReminderType.BEDTIME to "22:45:00", ReminderType.WIND_DOWN to "23:15:00"), api.upserts.map { it.reminderType to it.reminderTime })
        // Both payloads carry isEnabled false, and both local flags above are cleared.
        assertEquals(listOf(false, false), api.upserts.map { it.isEnabled })
    }

    @Test
    fun aBedtimeSetUnderAnArabicLocaleIsSentInLatinDigits() = runBlocking {
        val api = RecordingApi(null)
        val locale = Locale.getDefault()
        // Only the update call runs under the Arabic default locale; the payload must still carry
        // Latin digits.
        Locale.setDefault(Locale.forLanguageTag("ar"))
        // finally puts the previous locale back even if the update throws, so later tests keep
        // their locale.
        try {
            BedtimeRemindersRepository(UserRemindersRemoteDataSource(api, userRepository), local, logger).updateReminder(ReminderTime(22, 45), true)
        } finally {
            Locale.setDefault(locale)
        }
        assertEquals(listOf("22:45:00"), api.upserts.map { it.reminderTime })
    }
}
