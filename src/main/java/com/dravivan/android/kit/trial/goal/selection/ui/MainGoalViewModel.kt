/*
 * Drives the goal selection screen. On creation it fills state.goals with one GoalItem per Goal,
 * preselects any goal the trial repository already holds, and sends survey-start and question-view
 * tracking. Selecting a goal marks only the matching item, enables continue and tracks the answer.
 * Back navigates and then tracks the survey exit.
 */
package com.dravivan.android.kit.trial.goal.selection.ui

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.EventName
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.SurveyName
import com.dravivan.android.common.tracking.events.contracts.SurveyQuestion
import com.dravivan.android.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.kit.trial.goal.selection.ui.goals.Goal
import com.dravivan.android.mode.modules.kit.trial.data.FreeTrialKitRepository
import unnamed.GoalItem
import unnamed.GoalSelectionHandler
import unnamed.MainGoalState
import unnamed.SurveyQuestionData

class MainGoalViewModel(
    val state: MainGoalState,
    trialRepository: FreeTrialKitRepository,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker), GoalSelectionHandler, ToolbarHandler {
    override fun getScreen(): Screen = Screen.FreeTrialKitGoalSetting

    init {
        state.goals.apply {
            // The list must be filled first, because onGoalSelected changes nothing while goals is
            // null.
            value = Goal.values().map { GoalItem(it) }
        }

        // A goal already held by the repository is preselected, which also sends an answer
        // tracking event during init.
        trialRepository.goal?.let { onGoalSelected(it) }

        SurveyName.FreeTrialKit.apply {
            fireSurveyScreenView(Screen.SurveyStart, this)
            trackActivitySurveyStart(value)
        }

        SurveyQuestionData(
            surveyName = SurveyName.FreeTrialKit.value,
            question = SurveyQuestion.SelectYourGoal.value,
            questionType = "multiple_choice"
        ).apply { trackActivitySurveyQuestionEvent(EventName.SurveyQuestionView, this) }
    }

    override fun onGoalSelected(goal: Goal) {
        // Each item's selected value is set by comparison. For example, picking the second of
        // three goals gives false, true, false.
        state.goals.value?.also { goals ->
            goals.forEach { goalItem ->
                goalItem.selected.value = goalItem.goal == goal
                // This runs inside the loop, so an empty goal list leaves continue untouched.
                state.isContinueEnabled.value = true
            }
        }
        // The chosen goal's name goes in answerChoices, while the event name stays
        // SurveyQuestionView as in init.
        SurveyQuestionData(
            surveyName = SurveyName.FreeTrialKit.value,
            question = SurveyQuestion.SelectYourGoal.value,
            questionType = "multiple_choice",
            answerChoices = goal.name
        ).apply { trackActivitySurveyQuestionEvent(EventName.SurveyQuestionView, this) }
    }

    override fun onBackClick() {
        navigateBack()
        // The exit is tracked after navigateBack has been requested.
        trackActivityExitSurvey(SurveyName.FreeTrialKit.value)
    }
}
