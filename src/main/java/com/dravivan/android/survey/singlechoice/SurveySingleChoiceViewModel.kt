/*
 * Handles a tap on one answer of a single-choice question. A tap is ignored when there is no
 * question or when the choice equals the current selection. Otherwise the choice is stored in the
 * state, a question-complete event is tracked, and a Save command is posted for the fragment.
 */
package com.dravivan.android.survey.singlechoice

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.survey.Choice
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivitySurveyQuestion

/**
 * One single-choice question: a tapped choice becomes the member's answer (a tap on the answer
 * already chosen does nothing), is tracked, and is handed to the survey to save.
 */
class SurveySingleChoiceViewModel(
    val state: SurveySingleChoiceState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.SurveySingleChoice

    fun onChoiceClick(choice: Choice) {
        // Without a question there is nothing to save, so the tap changes neither the selection
        // nor tracking.
        val question = state.question ?: return
        // This uses ==, so a second tap on an equal choice sends no second event and no second
        // Save.
        if (state.selectedChoice.value == choice) return
        state.selectedChoice.value = choice
        // The survey name falls back to an empty string when the metric is missing. The sequence
        // is state.number, which is 0 when that argument is absent.
        trackActivitySurveyQuestionEvent(
            eventName = EventName.SurveyQuestionComplete,
            contractObject = ActivitySurveyQuestion(
                surveyName = state.assessmentMetric?.metricName.orEmpty(),
                surveyQuestion = question.title,
                surveyQuestionType = question.family,
                surveyQuestionSequence = state.number,
                surveyAnswer = choice.text,
                surveyQuestionShorthand = question.shorthand
            )
        )
        // Save carries the non-null question captured above, so its receiver never sees a null
        // question.
        state.viewCommands.value = SurveySingleChoiceState.ViewCommand.Save(question, choice)
    }
}
