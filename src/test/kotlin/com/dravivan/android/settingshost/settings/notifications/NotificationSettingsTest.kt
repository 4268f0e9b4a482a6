/*
 * Exercises the mindful-moments and bedtime-reminder settings against real repositories,
 * SharedPreferences and Robolectric's AlarmManager, replacing the network with a hand-written API
 * object and other interfaces with null-answering proxies. Tests schedule alarms through one
 * shared ReminderScheduler and then count the shadow AlarmManager's registered alarms to see which
 * ones the code under test cancelled. The mindful-moments repository is rebuilt per step from a
 * reply, or from null for a failing server, while the same preferences carry the stored flag from
 * step to step.
 */
package com.dravivan.android.settingshost.settings.notifications

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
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
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager.BedtimeReminderManager
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsState
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsState.MindfulMomentsEvent
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsViewModel
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.MindfulMomentsRepository
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network.MindfulMomentsApi
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network.MindfulMomentsRemoteDataSource
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network.MindfulMomentsSettingsNetwork
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    /**
     * Every call answers null; a call whose method returns a primitive would throw instead, so
     * this suits only dependencies whose results the tests do not read.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val logger = unused<Logger>()
    /**
     * Real preferences under their own file name, shared by every repository here, so values
     * written by the code under test are what the assertions read back.
     */
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("notification-settings-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )
    /**
     * Wired to the shared preferences, with a null-answering settings DAO and user API.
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
     * Each request code gets its own broadcast PendingIntent, and PendingIntents that differ in
     * request code are distinct, so alarms under different codes stay separate entries in the
     * shadow AlarmManager.
     */
    private val scheduler = ReminderScheduler({ requestCode ->
        PendingIntent.getBroadcast(context, requestCode, Intent("alarm"), PendingIntent.FLAG_IMMUTABLE)
    }, alarmManager)

    /**
     * Counts the alarms Robolectric currently holds; cancelled ones drop out of this list.
     */
    private fun scheduledCount() = shadowOf(alarmManager).scheduledAlarms.size

    /** A server that answers the settings request with the given reply, or fails. */
    private fun api(reply: MindfulMomentsSettingsNetwork?) = object : MindfulMomentsApi {
        // A non-null reply answers both get and save; null makes both throw IOException, as an
        // offline server would.
        override suspend fun coGetUserMindfulMomentsSettings(userId: String) = reply ?: throw IOException("offline")
        override suspend fun coSaveUserMindfulMomentsSettings(
            userId: String, isEnabled: Boolean, migratedToServer: Boolean, dailyMomentsCount: Int
        ) = reply ?: throw IOException("offline")
    }

    /**
     * Only the enabled flag varies; the user id, count and other attributes are fixed.
     */
    private fun enabled(isEnabled: Boolean) = MindfulMomentsSettingsNetwork(
        MindfulMomentsSettingsNetwork.Data("1", "settings", MindfulMomentsSettingsNetwork.Attributes("u1", "", "", 1, isEnabled, 0, true))
    )

    /**
     * With Dispatchers.Unconfined the repository's coroutine work starts in the caller's thread,
     * so results are in place when the suspend call returns under runBlocking.
     */
    private fun repository(reply: MindfulMomentsSettingsNetwork?) =
        MindfulMomentsRepository(userRepository, MindfulMomentsRemoteDataSource(api(reply)), prefs, scheduler, Dispatchers.Unconfined)

    @Test
    fun mindfulMomentsFollowTheServerAndTheLocalAlarmGoesEvenWhenTheServerFails() = runBlocking {
        // An alarm under request code 2 is scheduled first, so the count afterwards shows whether
        // the availability check cancelled it.
        scheduler.scheduleReminder(System.currentTimeMillis() + 60_000, 2, true)
        // An enabled reply makes the check true, stores true in MindfulMomentsSet and leaves no
        // alarm.
        assertTrue(repository(enabled(true)).isMindfulMomentsAvailable())
        assertEquals(true, prefs.read(Preferences.MindfulMomentsSet))
        assertEquals(0, scheduledCount())

        // A reply with null data counts as unavailable and overwrites the stored flag with false.
        assertFalse(repository(MindfulMomentsSettingsNetwork(null)).isMindfulMomentsAvailable())
        assertEquals(false, prefs.read(Preferences.MindfulMomentsSet))

        // Restores the alarm so the failing-server step starts again from one alarm.
        scheduler.scheduleReminder(System.currentTimeMillis() + 60_000, 2, true)
        // The call may throw the IOException, so it is wrapped; the count below shows the alarm is
        // gone regardless.
        runCatching { repository(null).isMindfulMomentsAvailable() }
        assertEquals(0, scheduledCount())
    }

    @Test
    fun clearingBedtimeRemindersCancelsOnlyTheBedtimeAndWindDownAlarms() {
        // Three alarms under codes 2, 4 and 5; one remaining afterwards means clearReminders
        // cancelled exactly two of them.
        listOf(2, 4, 5).forEach { scheduler.scheduleReminder(System.currentTimeMillis() + 60_000, it, true) }
        // Both repositories are allocated without constructors and have no fields set, so this
        // covers only what clearReminders does through the scheduler.
        BedtimeReminderManager(
            ObjenesisStd().newInstance(BedtimeRemindersRepository::class.java),
            ObjenesisStd().newInstance(WindDownRemindersRepository::class.java),
            scheduler
        ).clearReminders()
        assertEquals(1, scheduledCount())
    }

    @Test
    fun savingMindfulMomentsReportsSavedAndAFailedSaveTurnsTheSwitchBack() {
        // fireEvent is overridden to do nothing, so tracking calls from the view model have no
        // effect.
        val tracker = object : MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}) {
            override fun fireEvent(eventName: String, eventData: ContractObject) = Unit
        }
        // Idling after construction finishes whatever the view model starts on creation before
        // saveState is called.
        fun viewModel(state: MindfulMomentsState, reply: MindfulMomentsSettingsNetwork?) = MindfulMomentsViewModel(
            state, repository(reply), ObjenesisStd().newInstance(NotificationsPermissionManager::class.java), tracker, logger
        ).also { shadowOf(Looper.getMainLooper()).idle() }
        val saved = MindfulMomentsState()
        // A successful save ends with the switch on, loading off and a success-style message
        // carrying the saved string.
        viewModel(saved, enabled(true)).saveState(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, saved.enabled.value)
        assertEquals(false, saved.loading.value)
        assertEquals(MindfulMomentsEvent.ShowMessage(com.dravivan.android.core.common.R.string.saved, HeadspaceSnackbar.SnackbarState.SUCCESS), saved.event.value)

        // The stored flag is set to false so that, after the failed save, the switch can be seen
        // ending up off rather than at the requested true.
        prefs.write(Preferences.MindfulMomentsSet, false)
        val failed = MindfulMomentsState()
        // A null reply makes the save throw; the switch ends off and the message uses the error
        // style.
        viewModel(failed, null).saveState(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, failed.enabled.value)
        assertEquals(HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR, (failed.event.value as MindfulMomentsEvent.ShowMessage).snackbarState)
    }
}
