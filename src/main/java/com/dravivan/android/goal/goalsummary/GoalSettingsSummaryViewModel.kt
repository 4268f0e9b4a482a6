/*
 * Builds the goal summary's text once from the arguments in the state holder, then handles the
 * Next and Back buttons. The init block fills the title, focus, commitment, reminder and progress
 * through the repository's string provider. Both the tracked screen and the Next path branch on
 * arguments.isEndOfWeek. At the end of a week, Next goes to the reminder step with the same focus
 * and reflection score. For a new goal, Next saves through goalHostRepository and reports the
 * outcome as a one-shot event on navigationEvents.
 */
package com.dravivan.android.goal.goalsummary

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.goal.data.GoalHostRepository
import com.dravivan.android.goal.goalremindertoggle.PlayerStatsState
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderArguments
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderDestination
import unnamed.GoalSettingsSummaryRepository
import unnamed.GoalSettingsSummaryStateHolder

/**
 * The goal flow's summary. After a new goal it shows the focus, the days committed and the
 * reminder, and Done saves the goal; at the end of a week it shows the days done out of the days
 * committed, and Next goes on to the reminder step, which saves the renewed commitment.
 */
class GoalSettingsSummaryViewModel(
    val stateHolder: GoalSettingsSummaryStateHolder,
    private val repository: GoalSettingsSummaryRepository,
    private val goalHostRepository: GoalHostRepository,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    /**
     * Set only by the save in onNextClicked: NavigateToHome when it succeeds, ShowError when it
     * fails.
     */
    val navigationEvents = SingleLiveEvent<PlayerStatsState.PlayerStatsEvent>()

    /**
     * One view model reports two different screens to tracking, chosen by the end-of-week flag.
     */
    override val screen: Screen
        get() = if (stateHolder.arguments.isEndOfWeek) Screen.GoalSettingsEndOfWeekSummary else Screen.GoalSettingsSummary

    init {
        val arguments = stateHolder.arguments
        val stringProvider = repository.stringProvider
        // An empty reminder or progress string means that line is left off the screen. The
        // repository is asked for the reminder text only when notifications are on. For example,
        // with isEndOfWeek set, 3 completed days and 5 committed days, progress is the end-of-week
        // string formatted with 3 and then 5.
        stateHolder.updateState {
            it.copy(
                title = stringProvider(
                    if (arguments.isEndOfWeek) R.string.goal_settings_summary_title_eow else R.string.goal_settings_summary_title
                ),
                focus = stringProvider(arguments.goalFocus.selectionTextId),
                commitment = stringProvider.withArgs(R.string.goal_settings_summary_commitment, arguments.committedDays),
                reminder = if (arguments.isNotificationEnabled) repository.reminderDescription() else "",
                progress = if (arguments.isEndOfWeek) stringProvider.withArgs(
                    R.string.goal_settings_summary_progress_eow,
                    arguments.completedDays,
                    arguments.committedDays
                ) else ""
            )
        }
    }

    fun onNextClicked() {
        val arguments = stateHolder.arguments
        trackActivityCta(ctaLabel = CtaLabel.Next, activityStatus = ActivityStatus.Complete)
        // Nothing is saved on this path, and the day counts are not passed on: only the focus, the
        // reflection score and the end-of-week flag reach the reminder step.
        if (arguments.isEndOfWeek) {
            navigate(
                GoalSettingsReminderDestination(
                    GoalSettingsReminderArguments(
                        goalFocus = arguments.goalFocus,
                        reflectionScore = arguments.reflectionScore,
                        isEndOfWeek = true
                    )
                )
            )
        } else {
            // A failed save clears the loading state and shows the error; the member can retry.
            stateHolder.updateState { it.copy(isLoading = true) }
            // The second lambda is the failure branch. isLoading is reset in both branches, so the
            // button never stays in its loading state after the save ends.
            viewModelScope.safeLaunch({
                goalHostRepository.saveGoal(arguments.goalFocus, arguments.committedDays, arguments.reflectionScore)
                stateHolder.updateState { it.copy(isLoading = false) }
                trackActivitySurveyComplete(surveyName = "goal settings survey")
                // Navigation is posted only after the save has returned and the survey completion
                // has been tracked.
                navigationEvents.value = PlayerStatsState.PlayerStatsEvent.NavigateToHome
            }) {
                stateHolder.updateState { it.copy(isLoading = false) }
                navigationEvents.value = PlayerStatsState.PlayerStatsEvent.ShowError
            }
        }
    }

    /**
     * Back is tracked as a completed CTA, the same as Next, before the screen is left.
     */
    fun onBackClicked() {
        trackActivityCta(ctaLabel = CtaLabel.Back, activityStatus = ActivityStatus.Complete)
        navigateBack()
    }
}
