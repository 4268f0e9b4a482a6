/*
 * Drives a one-question survey step. When it is created, it reports the survey start, the screen
 * view and the question view. When an answer is clicked, it logs completion with the button's
 * label, hides the buttons and posts a text event for the fragment to show. State lives in the
 * shared reflection state object, whose event the fragment observes.
 */
package com.dravivan.android.onboarding.newmemberonboarding.reflection

import android.view.View
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.EventName
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.SurveyName
import com.dravivan.android.common.utils.StringProvider
import com.dravivan.android.common.widget.buttons.HeadspaceSelectionButton
import unnamed.ReflectionState
import unnamed.ReflectionState.ReflectionEvent
import unnamed.SurveyAnswer

class ReflectionViewModel(
    val reflectionState: ReflectionState,
    private val stringProvider: StringProvider,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    /**
     * Runs once per instance, at construction, so the start, screen view and question view are
     * each tracked once for this view model.
     */
    init {
        trackActivitySurveyStart(SurveyName.BlueSkySurvey.value)
        fireSurveyScreenView(screen, SurveyName.BlueSkySurvey)

        // The view event carries an empty answer value because nothing has been chosen yet.
        trackActivitySurveyQuestionEvent(
            eventName =  EventName.SurveyQuestionView,
            properties = buildSurveyAnswer("")
        )
    }

    override val screen: Screen
        get() = Screen.BlueSkyFeedback

    /**
     * Every tracked event shares the survey id, question text and position 1; only the answer
     * value differs, for example empty for the view event and the tapped label for completion.
     */
    private fun buildSurveyAnswer(answerValue: String) : SurveyAnswer {
        return SurveyAnswer(
            surveyId = SurveyName.BlueSkySurvey.value,
            questionText = stringProvider(R.string.how_are_you_feeling),
            questionType = "multiple_choice",
            questionPosition = 1,
            answerValue = answerValue,
            answerIconUrl = "None"
        )
    }

    fun onGreatAnswerClicked(view: View) {
        // The cast throws if the view is not a HeadspaceSelectionButton, so this handler must only
        // be bound to such buttons.
        val answerValue = (view as HeadspaceSelectionButton).text
        trackActivitySurveyQuestionEvent(
            eventName = EventName.SurveyQuestionComplete,
            properties = buildSurveyAnswer(answerValue)
        )
        // The buttons are hidden before the response text is posted, so the text replaces the
        // choices on screen.
        reflectionState.buttonsVisible.value = false
        reflectionState.event.value = ReflectionEvent.Text(R.string.thats_great_got_headspace)
    }

    fun onNormalAnswerClicked(view: View) {
        val answerValue = (view as HeadspaceSelectionButton).text
        trackActivitySurveyQuestionEvent(
            eventName = EventName.SurveyQuestionComplete,
            properties = buildSurveyAnswer(answerValue)
        )
        reflectionState.buttonsVisible.value = false
        reflectionState.event.value = ReflectionEvent.Text(R.string.thats_normal)
    }
}
