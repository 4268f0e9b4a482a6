/*
 * Builds the goal flow's selection, reminder and summary view models over real string resources,
 * shared preferences and GoalSettingsReminderRepository. Null-returning proxies stand in for the
 * logger and the tracker's firer, and Objenesis instances stand in for classes the tests leave
 * unconfigured. Each test triggers next through the navigation extension and checks the single To
 * command: its action id and the arguments handed to the next step.
 */
package com.dravivan.android.goal.goalselection

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.goal.data.GoalHostRepository
import com.dravivan.android.goal.goalreflection.data.GoalSettingsReflectionArguments
import com.dravivan.android.goal.goalreminder.GoalSettingsReminderViewModel
import com.dravivan.android.goal.goalreminder.GolSettingsReminderStateHolder
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderRepository
import com.dravivan.android.goal.goalsummary.GoalSettingsSummaryViewModel
import com.dravivan.android.goal.goalsummary.data.GoalSettingsSummaryArguments
import com.dravivan.android.goal.ui.GoalSettingsFocus
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersRemoteDataSource
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GoalSettingsReminderState
import unnamed.GoalSettingsSelectionState
import unnamed.GoalSettingsSummaryRepository
import unnamed.GoalSettingsSummaryStateHolder
import unnamed.ReminderTime

/**
 * The goal graph's selection, reminder and summary steps and what each hands on to the next.
 */
@RunWith(RobolectricTestRunner::class)
class GoalSettingsFlowViewModelsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Every call on this logger returns null.
     */
    private val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger
    /**
     * Both fireEvent overloads do nothing, so events fired through them go nowhere.
     */
    private val tracker = object : MindfulTracker(
        Proxy.newProxyInstance(MindfulFirer::class.java.classLoader, arrayOf(MindfulFirer::class.java)) { _, _, _ -> null } as MindfulFirer,
        object : LogCatcher {}
    ) {
        override fun fireEvent(eventName: String, eventData: ContractObject) = Unit
        override fun fireEvent(eventName: String, eventData: List<ContractObject>) = Unit
    }
    private val strings = StringProvider(context)
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("goal-flow-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )
    /**
     * A real preferences-backed repository, so the reminder test can read back what the view model
     * stored; Objenesis creates the remote data source without running any constructor, so its
     * fields are unset.
     */
    private val reminderRepository = GoalSettingsReminderRepository(
        prefs, strings, Gson(), ObjenesisStd().newInstance(UserRemindersRemoteDataSource::class.java), logger
    )
    /**
     * Also created without running a constructor.
     */
    private val goalHostRepository = ObjenesisStd().newInstance(GoalHostRepository::class.java)

    /**
     * Collects every command any BaseViewModel emits while action runs, and returns them all so a
     * caller can check for none or for exactly one.
     */
    private fun com.dravivan.android.core.common.base.BaseViewModel.navigation(action: () -> Unit): List<NavigationCommand> {
        val commands = mutableListOf<NavigationCommand>()
        navigationCommands.observeForever { commands += it }
        action()
        shadowOf(Looper.getMainLooper()).idle()
        return commands
    }

    @Test
    fun theSelectionOffersEveryFocusAndOpensTheReflectionOnlyOnceOneIsPicked() {
        val viewModel = GoalSettingsSelectionViewModel(GoalSettingsSelectionState(), goalHostRepository, strings, tracker)
        // Five options in this exact order; a reordering fails the comparison.
        assertEquals(listOf("Be more present", "Manage everyday anxiety", "Manage stress", "Sleep soundly", "Feel more relaxed"),
            viewModel.stateHolder.state.value.options.map { it.text })
        // With no focus chosen, next emits no navigation at all.
        assertTrue(viewModel.navigation { viewModel.onNextClicked() }.isEmpty())

        viewModel.onFocusSelected(GoalSettingsFocus.SLEEP)
        val directions = (viewModel.navigation { viewModel.onNextClicked() }.single() as NavigationCommand.To).directions
        assertEquals(R.id.goalSettingsReflectionFragment, directions.actionId)
        // Selection passes on the chosen focus with zeros and end-of-week false.
        assertEquals(GoalSettingsReflectionArguments(GoalSettingsFocus.SLEEP, 0, 0, 0, false),
            directions.arguments.getParcelable<GoalSettingsReflectionArguments>("goalSettingsReflectionData"))
    }

    @Test
    fun theReminderStartsFromTheStoredDaysAndStoresThePickedOnesBeforeTheSummary() {
        // Stores Monday (2) as the only day before the view model is built, so the view model
        // starts with that day selected.
        prefs.write(Preferences.GoalSettingsReminderSchedule, Gson().toJson(setOf(Calendar.MONDAY.toString())))
        val viewModel = GoalSettingsReminderViewModel(
            GolSettingsReminderStateHolder(SavedStateHandle(mapOf(
                "reflectionScore" to 4, "goalSettingsFocus" to GoalSettingsFocus.STRESS, "isEndOfWeek" to false
            ))),
            reminderRepository, GoalSettingsReminderState(), TimeUtils(logger), goalHostRepository,
            ObjenesisStd().newInstance(NotificationsPermissionManager::class.java), tracker
        )
        val schedule = viewModel.stateHolder.state.value.schedule
        assertEquals(listOf(Calendar.MONDAY), schedule.filter { it.isSelected }.map { it.dayOfWeek })

        // Selects Monday and Friday and leaves every other day unselected; the second argument is
        // true.
        viewModel.onReminderScheduleChanged(schedule.map { it.copy(isSelected = it.dayOfWeek in listOf(Calendar.MONDAY, Calendar.FRIDAY)) }, true)
        viewModel.onReminderTimeChanged(ReminderTime(7, 45))
        viewModel.setReminderToggleState(true)
        // The assertions below read time, days and toggle back from the repository, so next has to
        // store them as well as navigate.
        val directions = (viewModel.navigation { viewModel.onNextClicked() }.single() as NavigationCommand.To).directions

        // The time 7:45 picked in the view model must be the one stored.
        assertEquals(ReminderTime(7, 45), reminderRepository.getReminderTime())
        assertEquals(setOf(Calendar.MONDAY.toString(), Calendar.FRIDAY.toString()), reminderRepository.reminderSchedule)
        assertTrue(reminderRepository.isRemindersEnabled())
        assertEquals(R.id.goalSettingsSummaryFragment, directions.actionId)
        // Summary arguments: focus STRESS, 2 matching the two chosen days, 0, true matching the
        // reminder being on, score 4, 0, and end-of-week false.
        assertEquals(GoalSettingsSummaryArguments(GoalSettingsFocus.STRESS, 2, 0, true, 4, 0, false),
            directions.arguments.getParcelable<GoalSettingsSummaryArguments>("goalSettingsSummaryArguments"))
    }

    @Test
    fun theEndOfWeekSummaryShowsTheWeekAndGoesOnToTheReminder() {
        val viewModel = GoalSettingsSummaryViewModel(
            GoalSettingsSummaryStateHolder(SavedStateHandle(mapOf("goalSettingsSummaryArguments" to
                GoalSettingsSummaryArguments(GoalSettingsFocus.RELAX, 5, 3, false, 7, 6, true)))),
            GoalSettingsSummaryRepository(strings, TimeUtils(logger), reminderRepository), goalHostRepository, tracker
        )
        // The progress text uses the practiced count 3 and the day count 5 from the arguments.
        assertEquals("You practiced on 3 of 5 days", viewModel.stateHolder.state.value.progress)
        // The reminder text is empty for these arguments.
        assertEquals("", viewModel.stateHolder.state.value.reminder)

        val directions = (viewModel.navigation { viewModel.onNextClicked() }.single() as NavigationCommand.To).directions
        assertEquals(R.id.goalSettingsReminderFragment, directions.actionId)
        // The new score 7 is passed on to the reminder step, and the end-of-week flag stays true.
        assertEquals(7, directions.arguments.getInt("reflectionScore"))
        assertTrue(directions.arguments.getBoolean("isEndOfWeek"))
    }
}
