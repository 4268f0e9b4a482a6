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
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderRepository
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class GoalSettingsReminderViewModel(
    private val stateHolder: GoalSettingsReminderStateHolder,
    private val goalSettingsReminderRepository: GoalSettingsReminderRepository,
    private val dayScheduleProvider: DayScheduleProvider,
    private val timeUtils: TimeUtils,
    private val goalHostRepository: GoalHostRepository,
    private val notificationsPermissionManager: NotificationsPermissionManager,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    val navigationEvents = SingleLiveEvent<PlayerStatsState.PlayerStatsEvent>()

    /**
     * Builds the initial screen state from stored reminder settings and the navigation arguments.
     */
    init {
        stateHolder.updateState { state ->
            val reminderTime = goalSettingsReminderRepository.reminderTime()
                ?: timeUtils.getCalendar().let {
                    ReminderTime(
                        it.get(Calendar.HOUR_OF_DAY),
                        it.get(Calendar.MINUTE)
                    )
                }

            val isEnabled = goalSettingsReminderRepository.isReminderEnabled()

            val activeDays = goalSettingsReminderRepository.activeDays()
            val schedule = dayScheduleProvider.getDays().map { day ->
                if (day.dayOfWeek.toString() in activeDays) {
                    day.copy(isSelected = true)
                } else {
                    day
                }
            }
            val arguments = stateHolder.arguments
            val stringProvider = goalSettingsReminderRepository.stringProvider
            // The end-of-week header shows no position text.
            val position = if (arguments.isEndOfWeek) "" else stringProvider.invoke(R.string.goal_settings_reminder_position)


            val contextText = stringProvider.invoke(arguments.featureFrom.variableTextId)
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

    override val screen: Screen
        get() = if (stateHolder.arguments.isEndOfWeek) Screen.GoalSettingsEndOfWeekReminder else Screen.GoalSettingsReminder

    fun buildSurveyQuestion(event: String) = ActivitySurveyQuestion(
        name = if (stateHolder.arguments.isEndOfWeek) "goal settings end of week survey"
        else "goal settings survey",
        question = stateHolder.state.value.header?.message,
        category = "multiple_choice",
        version = if (stateHolder.arguments.isEndOfWeek) 2 else 3,
        event = event
    )


    fun setReminderToggleState(isChecked: Boolean) {
        stateHolder.updateState {
            it.copy(isReminderEnabled = isChecked)
        }
    }

    fun handleEndOfWeekFlow(committedDays: Int) {
        // Failure clears the loading state and reports the error to the screen.
        val onError: (Throwable) -> Unit = {
            updateLoadingState(false)
            navigationEvents.value = PlayerStatsState.PlayerStatsEvent.ShowError
        }
        // Any exception from the commitment update lands in onError, so the success tracking and
        // the NavigateToHome event are skipped and only ShowError is sent.
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> onError(error) }) {
            updateLoadingState(true)
            with(stateHolder.arguments) {
                goalHostRepository.updateGoalCommitment(
                    featureFrom,
                    committedDays,
                    entryPoint
                )
            }
            // Only reached when the update succeeds; the failure path clears loading in onError
            // instead.
            updateLoadingState(false)
            // The survey name must match the one built in buildSurveyQuestion so the completion
            // pairs with the question.
            trackActivitySurveyComplete(name = if (stateHolder.arguments.isEndOfWeek) "goal settings end of week survey" else "goal settings survey")
            navigationEvents.value = PlayerStatsState.PlayerStatsEvent.NavigateToHome
        }
    }

    fun onReminderTimeChanged(reminderTime: ReminderTime) {
        stateHolder.updateState {
            it.copy(reminderTime = reminderTime)
        }
    }

    fun onReminderScheduleChanged(schedule: List<DaySchedule>, isAnyDaySelected: Boolean) {
        stateHolder.updateState {
            // isAnyDaySelected comes from the caller and is not derived from schedule here.
            it.copy(schedule = schedule, isAnyDaySelected = isAnyDaySelected)
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        stateHolder.updateState {
            it.copy(isLoading = isLoading)
        }
    }
}
