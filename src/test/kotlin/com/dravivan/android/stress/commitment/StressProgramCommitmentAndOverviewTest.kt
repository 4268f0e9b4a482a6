/*
 * Runs the stress program's commitment and overview view models against real shared preferences, a
 * real reminder scheduler backed by Robolectric's AlarmManager, and guided program repositories
 * created by Objenesis. The commitment test reads its starting state from saved reminder settings,
 * changes the time, presses the button, and checks the saved preference and the armed alarm before
 * the failure message. The overview test only subscribes and idles, so its initial load fails.
 * Both build their state holders from a saved-state map that carries the program metadata.
 */
package com.dravivan.android.stress.commitment

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.FlavorProvider
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.guidedprogram.common.GuidedProgramInterfaceToSkeletonMapper
import com.dravivan.android.guidedprogram.data.GuidedProgramManager
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.guidedprogram.interfacefetcher.GuidedProgramContentModulesFetcher
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRepository
import com.dravivan.android.reminder.data.ReminderInterval
import com.dravivan.android.reminder.manager.ReminderScheduler
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager
import com.dravivan.android.stress.overview.StressProgramOverviewEvent
import com.dravivan.android.stress.overview.StressProgramOverviewViewModel
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ReminderTime
import unnamed.ReminderTimeCalculator
import unnamed.StressProgramCommitmentStateHolder
import unnamed.StressProgramOverviewStateHolder
import unnamed.StressProgramReminderManager
import unnamed.StressProgramRemindersRepository

/**
 * The stress program's overview and commitment screens, with no server behind the guided program
 * calls (their repositories hold nothing, so each call fails).
 */
@RunWith(RobolectricTestRunner::class)
class StressProgramCommitmentAndOverviewTest {
    /**
     * Both fireEvent overloads are overridden to do nothing, so tracking calls end here. The
     * proxied firer answers every call it does receive with null.
     */
    private val tracker = object : MindfulTracker(
        Proxy.newProxyInstance(MindfulFirer::class.java.classLoader, arrayOf(MindfulFirer::class.java)) { _, _, _ -> null } as MindfulFirer,
        object : LogCatcher {}
    ) {
        override fun fireEvent(eventName: String, eventData: ContractObject) = Unit
        override fun fireEvent(eventName: String, eventData: List<ContractObject>) = Unit
    }
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A dynamic proxy whose every call returns null, so all log output is dropped.
     */
    private val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger
    private val objenesis = ObjenesisStd()
    private val program = GuidedProgramMetaData(programSlug = "stress", currentSegment = "week 1")
    /**
     * A getter, not a stored value: each access builds a new SavedStateHandle, so state written
     * through one holder does not reach another.
     */
    private val handle get() = SavedStateHandle(mapOf("guidedProgramMetaData" to program))

    @Test
    fun `committing saves the reminder and arms it, and a failed opt-in leaves a message and the button usable`() {
        // Robolectric resets application state between tests, so this named preferences file
        // starts empty in each test.
        val prefs = SharedPrefsDataSource(app.getSharedPreferences("stress-commitment-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger))
        // Seeds reminders as on, at 8:30, every day. The view model must pick these up as its
        // initial state.
        val repository = StressProgramRemindersRepository(prefs).apply {
            setRemindersEnabled(true)
            setReminderTime(ReminderTime(8, 30))
            setReminderInterval(ReminderInterval.EVERYDAY)
        }
        val alarmManager = app.getSystemService(AlarmManager::class.java)
        // The scheduler gets a factory that turns a request code into an immutable broadcast
        // PendingIntent. It also gets the AlarmManager that the later assertion inspects through
        // its shadow.
        val scheduler = ReminderScheduler({ requestCode ->
            PendingIntent.getBroadcast(app, requestCode, Intent("reminder"), PendingIntent.FLAG_IMMUTABLE)
        }, alarmManager)
        // The calculator, repository and scheduler are real, so a chosen time flows through to
        // both the preferences and AlarmManager.
        val viewModel = StressProgramCommitmentViewModel(
            tracker, StressProgramCommitmentStateHolder(handle), repository,
            StressProgramReminderManager(ReminderTimeCalculator(TimeUtils(logger)), repository, scheduler),
            TimeUtils(logger),
            objenesis.newInstance(NotificationsPermissionManager::class.java),
            objenesis.newInstance(GuidedProgramRepository::class.java),
            objenesis.newInstance(GuidedProgramManager::class.java),
            objenesis.newInstance(GuidedProgramModuleRepository::class.java),
            objenesis.newInstance(UserRepository::class.java)
        )
        val state = viewModel.stateHolder.state.value
        // Read right after construction with no looper idle, so the saved settings must already be
        // loaded when the constructor returns.
        assertEquals(Triple(ReminderTime(8, 30), ReminderInterval.EVERYDAY, true), Triple(state.reminderTime, state.reminderFrequency, state.isRemindersToggleOn))

        val events = mutableListOf<StressProgramCommitmentEvent>()
        viewModel.events.observeForever { events += it }
        // Changes the time from 8:30 to 19:45 before committing.
        viewModel.onTimeSelected(19, 45)
        viewModel.onPrimaryButtonClick()
        // Runs the work the button started, including the guided program call that fails.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ReminderTime(19, 45), repository.getReminderTime())
        // Converts the next alarm's trigger time back into local hour and minute. The date is not
        // checked, so an alarm for today or tomorrow both pass.
        val alarm = Calendar.getInstance().apply { timeInMillis = shadowOf(alarmManager).peekNextScheduledAlarm()!!.triggerAtMs }
        assertEquals(19 to 45, alarm.get(Calendar.HOUR_OF_DAY) to alarm.get(Calendar.MINUTE))
        // The last event must be the generic error message. The checks above already passed, so
        // this failure does not undo the saved time or the armed alarm.
        assertEquals(R.string.error, (events.last() as StressProgramCommitmentEvent.ShowMessage).messageResId)
        // The loading flag must be cleared after the failure, which leaves the button usable for
        // another try.
        assertFalse(viewModel.stateHolder.state.value.isCtaButtonLoading)
    }

    @Test
    fun `an overview whose modules fail to load stops loading and shows the error`() {
        // The fetcher is real and uses a real ErrorManager, so the failure arises in its
        // repository and passes through its normal error handling.
        val fetcher = GuidedProgramContentModulesFetcher(
            objenesis.newInstance(GuidedProgramRepository::class.java),
            objenesis.newInstance(GuidedProgramInterfaceToSkeletonMapper::class.java),
            ErrorManager(Gson(), logger),
            logger
        )
        val events = mutableListOf<StressProgramOverviewEvent>()
        val viewModel = StressProgramOverviewViewModel(
            tracker, fetcher,
            objenesis.newInstance(GuidedProgramRepository::class.java),
            objenesis.newInstance(GuidedProgramManager::class.java),
            StressProgramOverviewStateHolder(handle),
            FlavorProvider("production"),
            objenesis.newInstance(GuidedProgramModuleRepository::class.java),
            objenesis.newInstance(UserRepository::class.java)
        )
        viewModel.events.observeForever { events += it }
        // Nothing else starts the load, so it begins with the view model, and idling runs it until
        // it fails.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(viewModel.viewState.isLoading)
        // When the modules fail, no primary button is built, so the screen offers nothing to
        // continue into.
        assertTrue(viewModel.viewState.primaryButton == null)
        // single() also proves that the failure was reported exactly once.
        assertEquals(R.string.error, (events.single() as StressProgramOverviewEvent.ShowMessage).messageResId)
    }
}
