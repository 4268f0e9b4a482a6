/*
 * Runs the reminder step of a goal-setting flow. The init block fills the shared state holder from
 * the stored reminder time, enabled flag and weekday schedule, and picks header texts by whether
 * this is the end-of-week flow. UI callbacks each replace one part of the state through
 * updateState. onNextClicked stores the reminder and tracks a survey answer. In the end-of-week
 * flow it then saves the goal and emits an event on navigationEvents; otherwise it navigates to
 * the summary destination.
 */
package com.dravivan.android.goal.goalreminder

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivitySurveyQuestion
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.goal.data.GoalHostRepository
import com.dravivan.android.goal.goalremindertoggle.PlayerStatsState
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderRepository
import com.dravivan.android.goal.goalsummary.data.GoalSettingsSummaryArguments
import com.dravivan.android.goal.goalsummary.data.GoalSettingsSummaryDestination
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.GoalSettingsReminderState
import unnamed.ReminderTime

class GoalSettingsReminderViewModel(
    val stateHolder: GolSettingsReminderStateHolder,
    private val goalSettingsReminderRepository: GoalSettingsReminderRepository,
    private val dayScheduleProvider: GoalSettingsReminderState,
    private val timeUtils: TimeUtils,
    private val goalHostRepository: GoalHostRepository,
    private val notificationsPermissionManager: NotificationsPermissionManager,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    /**
     * Carries one-off screen events: ShowError when saving the goal fails, NavigateToHome after a
     * successful end-of-week save.
     */
    val navigationEvents = SingleLiveEvent<PlayerStatsState.PlayerStatsEvent>()

    init {
        stateHolder.updateState { state ->
            val reminderTime = goalSettingsReminderRepository.getReminderTime()
                ?: timeUtils.getCalendar().let {
                    ReminderTime(
                        it.get(Calendar.HOUR_OF_DAY),
                        it.get(Calendar.MINUTE)
                    )
                }

            val isEnabled = goalSettingsReminderRepository.isRemindersEnabled()

            val activeDays = goalSettingsReminderRepository.reminderSchedule
            // A day is marked selected when its dayOfWeek string appears in the stored schedule;
            // every other day keeps its provided state. This matches the strings onNextClicked
            // saves.
            val schedule = dayScheduleProvider.getDays().map { day ->
                if (day.dayOfWeek.toString() in activeDays) {
                    day.copy(isSelected = true)
                } else {
                    day
                }
            }
            val arguments = stateHolder.arguments
            val stringProvider = goalSettingsReminderRepository.stringProvider
            // The end-of-week flow shows an empty position label; otherwise the position resource
            // string is used.
            val position = if (arguments.isEndOfWeek) "" else stringProvider.invoke(R.string.goal_settings_reminder_position)


            // The goal focus text becomes the format argument of the button title string.
            val contextText = stringProvider.invoke(arguments.goalFocus.variableTextId)
            state.copy(
                reminderTime = reminderTime,
                schedule = schedule,
                isReminderEnabled = isEnabled,
                header = ReminderHeader(
                    position = position,
                    title = stringProvider.invoke(R.string.goal_settings_reminder_title),
                    message = stringProvider.invoke(
                        if (arguments.isEndOfWeek) R.string.does_this_commitment_still_feel_good else R.string.goal_settings_reminder_message,
                    ),
                    buttonTitle = stringProvider.withArgs(R.string.gaol_settings_we_suggest_using_headspace, contextText)
                )
            )
        }
    }

    /**
     * The reported screen depends only on the isEndOfWeek argument.
     */
    override val screen: Screen
        get() = if (stateHolder.arguments.isEndOfWeek) Screen.GoalSettingsEndOfWeekReminder else Screen.GoalSettingsReminder

    /**
     * The question text is the header message currently in state, which init sets. The sequence is
     * 2 in the end-of-week flow and 3 otherwise. The answer is whatever the caller passes;
     * onNextClicked passes the selected-day count, such as "4".
     */
    fun buildSurveyQuestion(event: String) = ActivitySurveyQuestion(
        surveyName = if (stateHolder.arguments.isEndOfWeek) "goal settings end of week survey"
        else "goal settings survey",
        surveyQuestion = stateHolder.state.value.header?.message,
        surveyQuestionType = "multiple_choice",
        surveyQuestionSequence = if (stateHolder.arguments.isEndOfWeek) 2 else 3,
        surveyAnswer = event
    )


    fun setReminderToggleState(isChecked: Boolean) {
        stateHolder.updateState {
            it.copy(isReminderEnabled = isChecked)
        }
    }

    /**
     * Saves the goal from the arguments' focus and reflection score plus committedDays, showing
     * loading while it runs. A failure thrown inside the launch reaches the exception handler,
     * which clears loading and emits ShowError. In that case the tracking and NavigateToHome steps
     * below are never reached.
     */
    fun handleEndOfWeekFlow(committedDays: Int) {
        // Failure clears the loading state and reports the error to the screen.
        val onError: (Throwable) -> Unit = {
            updateLoadingState(false)
            navigationEvents.value = PlayerStatsState.PlayerStatsEvent.ShowError
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> onError(error) }) {
            updateLoadingState(true)
            with(stateHolder.arguments) {
                goalHostRepository.saveGoal(
                    goalFocus,
                    committedDays,
                    reflectionScore
                )
            }
            updateLoadingState(false)
            // When called from onNextClicked the flag is true, so the end-of-week survey name is
            // tracked.
            trackActivitySurveyComplete(surveyName = if (stateHolder.arguments.isEndOfWeek) "goal settings end of week survey" else "goal settings survey")
            navigationEvents.value = PlayerStatsState.PlayerStatsEvent.NavigateToHome
        }
    }

    fun onReminderTimeChanged(reminderTime: ReminderTime) {
        stateHolder.updateState {
            it.copy(reminderTime = reminderTime)
        }
    }

    /**
     * isAnyDaySelected is stored as given by the caller and is not derived from the schedule.
     */
    fun onReminderScheduleChanged(schedule: List<DaySchedule>, isAnyDaySelected: Boolean) {
        stateHolder.updateState {
            it.copy(schedule = schedule, isAnyDaySelected = isAnyDaySelected)
        }
    }

    /**
     * Stores the reminder as set on screen, then the end-of-week flow saves the renewed
     * commitment (the number of days picked) and a new goal goes on to its summary.
     */
    fun onNextClicked() {
        // The state is read once here, so the saved reminder, the survey answer and the navigation
        // all use the same snapshot.
        val state = stateHolder.state.value
        val selectedDays = state.schedule.filter { it.isSelected }
        // The reminder is saved only when a time is present. The selected days are stored as a set
        // of dayOfWeek strings, and the enabled flag is saved even when false.
        state.reminderTime?.let { time ->
            goalSettingsReminderRepository.saveLocalReminder(
                time,
                selectedDays.map { it.dayOfWeek.toString() }.toSet(),
                state.isReminderEnabled
            )
        }
        trackActivitySurveyQuestionEvent(
            eventName = com.dravivan.android.core.common.tracking.events.EventName.SurveyQuestionComplete,
            contractObject = buildSurveyQuestion(selectedDays.size.toString())
        )
        // For example, with three days picked and reminders on, the summary opens with
        // committedDays 3 and isNotificationEnabled true. completedDays and
        // previousReflectionScore start at 0.
        if (stateHolder.arguments.isEndOfWeek) {
            handleEndOfWeekFlow(selectedDays.size)
        } else {
            navigate(
                GoalSettingsSummaryDestination(
                    GoalSettingsSummaryArguments(
                        goalFocus = stateHolder.arguments.goalFocus,
                        committedDays = selectedDays.size,
                        completedDays = 0,
                        isNotificationEnabled = state.isReminderEnabled,
                        reflectionScore = stateHolder.arguments.reflectionScore,
                        previousReflectionScore = 0,
                        isEndOfWeek = false
                    )
                )
            )
        }
    }

    /**
     * Loading is shown by copying the flag into the state; handleEndOfWeekFlow sets it on and
     * clears it on both success and failure.
     */
    private fun updateLoadingState(isLoading: Boolean) {
        stateHolder.updateState {
            it.copy(isLoading = isLoading)
        }
    }
}
