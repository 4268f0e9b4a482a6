/*
 * Drives the reflection question page. At construction it copies the question state from the
 * repository and turns each answer's text id into a string. It also tracks the survey start and
 * the question view. When an answer is picked, it tracks the completion and navigates to the
 * reward page. `answerTexts` is kept in the same order as the questionnaire's answers, so one
 * index addresses both.
 */
package com.dravivan.android.postcontent.questionnaire

import androidx.core.os.bundleOf
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivitySurveyQuestion
import com.dravivan.android.core.common.tracking.events.contracts.SurveyName
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardState

import unnamed.PostContentQuestionnaireRepository

class PostContentCompleteReflectionQuestionnaireViewModel(
    val state: PostContentCompleteReflectionQuestionnaireState,
    val postContentQuestionnaireRepository: PostContentQuestionnaireRepository,
    val stringProvider: StringProvider,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    val surveyName: String = SurveyName.PostContentCompleteReflectionInputQuestionnaire.value

    init {
        // Read once here; nothing in this class reloads it, so later changes in the repository do
        // not reach this page.
        state.questionnaire.value = postContentQuestionnaireRepository.states.questionState

        // The mapping keeps the order of the answers, so `answerTexts[i]` is the text of
        // `answers[i]`; with no questionnaire it stays null.
        state.answerTexts.value = state.questionnaire.value?.answers?.map { stringProvider(it.textId) }?.toTypedArray()
        trackActivitySurveyStart(surveyName)
        // The view event carries an empty answer because nothing has been picked yet.
        trackActivitySurveyQuestionEvent(EventName.SurveyQuestionView, activitySurveyQuestion(""))
    }

    override val screen: Screen
        get() = Screen.PostContentCompleteReflectionInput

    /**
     * The question sequence is always 1. The question id falls back to an empty string when no questionnaire
     * is loaded.
     */
    fun activitySurveyQuestion(text: String) =
        ActivitySurveyQuestion(
            surveyName = surveyName,
            surveyQuestion = state.questionnaire.value?.questionId ?: "",
            surveyQuestionType = "multiple_choice",
            surveyQuestionSequence = 1,
            surveyAnswer = text
        )

    /**
     * Tracks the picked answer and the survey's end, then opens the reward page with the answer's
     * text as its reason. An index outside the answers does nothing.
     */
    fun onAnswerSelected(index: Int) {
        val answer = state.questionnaire.value?.answers?.getOrNull(index) ?: return
        // A missing text only empties the tracked answer; it does not stop the navigation, since
        // only the answer lookup returns early.
        val text = state.answerTexts.value?.getOrNull(index) ?: ""
        trackActivitySurveyQuestionEvent(EventName.SurveyQuestionComplete, activitySurveyQuestion(text))
        trackActivitySurveyComplete(surveyName)
        // The reward page gets the answer's string resource id rather than the resolved text.
        navigationCommands.value = NavigationCommand.ToId(
            R.id.postContentCompleteReflectionRewardFragment,
            bundleOf(PostContentCompleteReflectionRewardState.ARG_REASON to answer.textId)
        )
    }
}
