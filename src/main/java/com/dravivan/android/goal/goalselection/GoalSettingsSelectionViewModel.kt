/*
 * Fills the selection state with one option per GoalSettingsFocus when created, records the
 * member's pick, and on Next tracks the survey answer and the CTA before navigating to the
 * reflection step. buildSurveyQuestion serves two callers: the fragment's view event, which sends
 * no answer, and the completion event here, which sends the focus's stringApiMapping.
 */
package com.dravivan.android.goal.goalselection

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ActivitySurveyQuestion
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.goal.data.GoalHostRepository
import com.dravivan.android.goal.goalreflection.data.GoalSettingsReflectionArguments
import com.dravivan.android.goal.goalreflection.data.GoalSettingsReflectionDestination
import com.dravivan.android.goal.ui.GoalSettingsFocus
import unnamed.GoalSettingsSelectionState

/**
 * The first step of the goal flow: the member picks a focus, which the reflection, reminder and
 * summary steps carry on. It is question 1 of the goal settings survey (the reflection is 2).
 */
class GoalSettingsSelectionViewModel(
    val stateHolder: GoalSettingsSelectionState,
    @Suppress("UNUSED_PARAMETER") goalHostRepository: GoalHostRepository,
    private val stringProvider: StringProvider,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.GoalSettingsSelection

    init {
        // Options follow the order of GoalSettingsFocus.values(), and their labels are resolved
        // once, here.
        stateHolder.updateState { state ->
            state.copy(options = GoalSettingsFocus.values().map { focus ->
                GoalSettingsSelectionState.Option(focus, stringProvider(focus.selectionTextId))
            })
        }
    }

    fun onFocusSelected(focus: GoalSettingsFocus) {
        // A new pick replaces the previous focus; nothing here clears the selection.
        stateHolder.updateState { it.copy(selectedFocus = focus) }
    }

    /**
     * Without a pick nothing happens; with one, the answer is tracked and the reflection opens for
     * that focus with nothing committed or completed yet.
     */
    fun onNextClicked() {
        // The screen already disables Next without a pick, but this return also covers any other
        // caller.
        val focus = stateHolder.state.value.selectedFocus ?: return
        // Two events are sent before navigate, in this order: the survey completion, then the Next
        // CTA.
        trackActivitySurveyQuestionEvent(
            eventName = EventName.SurveyQuestionComplete,
            contractObject = buildSurveyQuestion(answer = focus.stringApiMapping)
        )
        trackActivityCta(ctaLabel = CtaLabel.Next, activityStatus = ActivityStatus.Complete)
        navigate(
            GoalSettingsReflectionDestination(
                GoalSettingsReflectionArguments(
                    goalFocus = focus,
                    committedDays = 0,
                    completedDays = 0,
                    previousReflectionScore = 0,
                    isEndOfWeek = false
                )
            )
        )
    }

    fun onBackClicked() {
        trackActivityCta(ctaLabel = CtaLabel.Back, activityStatus = ActivityStatus.Complete)
        navigateBack()
    }

    /**
     * The default empty answer is used for the view event; the question text is the localized
     * title, so it differs by language while sequence 1 stays fixed.
     */
    fun buildSurveyQuestion(answer: String = ""): ActivitySurveyQuestion =
        ActivitySurveyQuestion(
            surveyName = "goal settings survey",
            surveyQuestion = stringProvider(com.dravivan.android.core.common.R.string.goal_settings_selection_title),
            surveyQuestionType = "single_choice",
            surveyQuestionSequence = 1,
            surveyAnswer = answer
        )
}
