/*
 * Drives the notification list, recommendations and meditation-reminder view models with real
 * preferences, Robolectric system services and mostly real repositories. Each view model is built,
 * the main looper is idled so work it started on creation finishes, and its LiveData or state is
 * then read. The list test passes the destination through SavedStateHandle; the recommendations
 * test pairs a settings DAO reporting the setting as ENABLED with a user API that always throws;
 * the reminder test follows selections and a toggle through to preferences and the shadow
 * AlarmManager. One permission manager, preference store and tracker are shared by every test.
 */
package com.dravivan.android.settingshost.settings.notifications

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.common.user.settings.UserSettingsProvider
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.deeplinks.DeeplinkConstants
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.common.user.room.UserSettingEntity
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.guidedprogram.data.GuidedProgramManager
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsManager
import com.dravivan.android.reminder.MeditationRemindersState
import com.dravivan.android.reminder.MeditationRemindersViewModel
import com.dravivan.android.reminder.data.MeditationRemindersRepository
import com.dravivan.android.reminder.data.ReminderInterval
import com.dravivan.android.reminder.manager.ReminderManager
import com.dravivan.android.reminder.manager.ReminderScheduler
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager.BedtimeReminderManager
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsState
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsUiEvent
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsViewModel
import com.dravivan.android.settingshost.settings.notifications.recommendations.data.RecommendationsRepository
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GoalSettingsReminderManager
import unnamed.ReminderTimeCalculator

@RunWith(RobolectricTestRunner::class)
class NotificationsScreensTest {
    /**
     * Proxy answering null to every call, for collaborators whose results these tests do not read.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val logger = unused<Logger>()
    /**
     * Mockito mocks return defaults and do nothing, so tracking calls made through this real
     * MindfulTracker have no effect.
     */
    private val tracker = MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("notifications-screens-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )
    /**
     * Real permission manager over the app context and shared preferences; its two reminder
     * managers are allocated without constructors. The recommendations test shows its answer
     * follows the shadow NotificationManager.
     */
    private val permissionManager = NotificationsPermissionManager(
        context, prefs,
        ObjenesisStd().newInstance(GoalSettingsReminderManager::class.java),
        ObjenesisStd().newInstance(BedtimeReminderManager::class.java)
    )

    /**
     * Runs every task queued on the main looper, so posted LiveData values and main-thread work
     * settle before assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theListOpensTheSettingItWasOpenedFor() {
        // The destination is read from the saved-state key destination; null means the plain list
        // with no navigation.
        fun viewModel(destination: String?) = NotificationsViewModel(
            NotificationsState(SavedStateHandle(mapOf("destination" to destination))), tracker,
            ObjenesisStd().newInstance(GuidedProgramManager::class.java), ObjenesisStd().newInstance(GoalSettingsManager::class.java)
        ).also { idle() }

        // With no destination the list shows these four rows in this order and issues no
        // navigation command.
        val list = viewModel(null)
        assertEquals(
            listOf(R.string.meditation_reminders, R.string.wake_up_reminders, R.string.mindful_moments, R.string.recommendations),
            list.state.items.value?.map { it.titleResId }
        )
        assertNull(list.navigationCommands.value)

        // A full URL ending in the recommendations path and a bare wake-up path both resolve to
        // the matching navigation action ids.
        val opened = viewModel("https://app.example" + DeeplinkConstants.Path.NOTIFICATIONS_RECOMMENDATIONS)
        assertEquals(
            R.id.action_notifications_to_recommendations,
            (opened.navigationCommands.value as NavigationCommand.To).directions.actionId
        )
        assertEquals(
            R.id.action_notifications_to_wakeUpReminders,
            (viewModel(DeeplinkConstants.Path.NOTIFICATIONS_WAKE_UP).navigationCommands.value as NavigationCommand.To).directions.actionId
        )
    }

    @Test
    fun recommendationsShowOnOnlyWhileNotificationsArePostedAndAFailedSaveTurnsTheSwitchBack() {
        // Reports the recommendation setting as ENABLED and answers null to every other DAO call,
        // so the repository starts from an enabled setting.
        val dao = Proxy.newProxyInstance(UserSettingDao::class.java.classLoader, arrayOf(UserSettingDao::class.java)) { _, method, _ ->
            if (method.name == "coGetUserSetting") UserSettingEntity("1", "PUSH_NOTIFICATION", "NOTIFICATION_RECOMMENDATION_SETTINGS_KEY", "ENABLED") else null
        } as UserSettingDao
        // Every remote user call throws, so any save that reaches the server fails.
        val offline = Proxy.newProxyInstance(UserApi::class.java.classLoader, arrayOf(UserApi::class.java)) { _, _, _ ->
            throw IllegalStateException("offline")
        } as UserApi
        // Same wiring as elsewhere, except that the DAO and API above supply the stored setting
        // and the failing network.
        val userRepository = UserRepository(
            prefs, UserLocalDataSource(dao), UserRemoteDataSource(offline, ErrorManager(Gson(), logger)),
            EntityToRequestMapper(), ResponseToEntityMapper(), UserLocalRepository(prefs),
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        )
        fun viewModel() = RecommendationsViewModel(
            RecommendationsState(), RecommendationsRepository(userRepository, UserSettingsProvider(), Dispatchers.Unconfined),
            permissionManager, tracker, logger
        ).also { idle() }

        // While the system allows notifications, the stored ENABLED setting shows as on; once the
        // shadow NotificationManager reports them disabled, a fresh view model shows off though
        // the stored setting is unchanged.
        assertEquals(true, viewModel().stateHolder.state.value.notificationsEnabled)
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val viewModel = viewModel()
        assertEquals(false, viewModel.stateHolder.state.value.notificationsEnabled)

        // The switch is flipped on and saved; after idling it reads off again and
        // RecommendationsFailed is posted.
        viewModel.updateNotificationsChecked(true)
        viewModel.saveNotificationsEnabled(true)
        idle()
        assertEquals(false, viewModel.stateHolder.state.value.notificationsEnabled)
        assertEquals(RecommendationsUiEvent.RecommendationsFailed, viewModel.navigationEvents.value)
    }

    @Test
    fun aMeditationReminderChangeIsStoredAndTheAlarmFollowsIt() {
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        val repository = MeditationRemindersRepository(prefs)
        // The view model and ReminderManager share one MeditationRemindersRepository over the
        // shared preferences, and the scheduler's PendingIntents register with the shadow
        // AlarmManager.
        val viewModel = MeditationRemindersViewModel(
            MeditationRemindersState(SavedStateHandle()), tracker, repository, StringProvider(context),
            ReminderManager(
                ReminderTimeCalculator(TimeUtils(logger)), repository, context.contentResolver, StringProvider(context),
                ReminderScheduler({ code -> PendingIntent.getBroadcast(context, code, Intent("reminder"), PendingIntent.FLAG_IMMUTABLE) }, alarmManager),
                logger
            ),
            DynamicFontManager(context.resources), permissionManager, logger
        )

        // Choosing a frequency and a time alone schedules nothing; the alarm appears only once the
        // toggle turns on.
        viewModel.onFrequencySelected(ReminderInterval.EVERYDAY)
        viewModel.onTimeSelected(7, 30)
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())

        // Turning the reminder on stores the state, time and interval and sets an alarm.
        viewModel.onReminderToggled(true)
        assertEquals(true, prefs.read(Preferences.ReminderState))
        // The time is stored as hour times 100 plus minute: 7:30 becomes 730.
        assertEquals(730, prefs.read(Preferences.ReminderTime))
        assertEquals(0, prefs.read(Preferences.ReminderInterval))
        assertNotNull(shadowOf(alarmManager).peekNextScheduledAlarm())
        // The frequency label is the every_day string resolved from the app context.
        assertEquals(context.getString(R.string.every_day), viewModel.state.frequencyText.value)
    }
}
