/*
 * Runs a goal-setting survey by stepping a question iterator and publishing each question, its
 * answer texts and its progress into a shared SurveyState that the fragment observes. The
 * constructor loads the repository's current section and publishes the first question.
 * submitAnswer stores the focus and day scores, swaps in a reminders question after the days
 * question, and then either advances or completes. showPreviousQuestion steps back, or posts
 * Complete when there is nothing before. Completion writes the iterator's questions back to the
 * section and navigates to reminder setup.
 */
package com.dravivan.android.goal

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.common.survey.model.SurveyQuestionIterator
import com.dravivan.android.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.goal.data.GoalSettingsRepository
import com.dravivan.android.goal.data.GoalSettingsRepository.SurveyQuestion
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsManager
import unnamed.ReminderDirection
import unnamed.SurveyQuestionEvent
import unnamed.SurveyState
import unnamed.SurveyState.Navigation

class GoalSurveyViewModel(
    val surveyState: SurveyState,
    private val goalRepository: GoalSettingsRepository,
    mindfulTracker: MindfulTracker,
    private val questionIterator: SurveyQuestionIterator<SurveyQuestion>,
    stringProvider: StringProvider,
    private val goalSettingsManager: GoalSettingsManager
) : BaseViewModel(mindfulTracker) {

    /**
     * Survey name sent with the start event, the completion event and every question event.
     */
    private val surveyName = "goalSettingSurvey"

    init {
        // The iterator must be loaded before nextQuestion is read, and the answers are derived
        // from the question that was just published.
        questionIterator.setUpQuestions(goalRepository.currentSection.questions)
        surveyState.question.value = questionIterator.nextQuestion
        val question = surveyState.question.value
        surveyState.answers.value = question?.answers?.map { it.text }?.toTypedArray()
        surveyState.progressText.value = questionIterator.progressText
        surveyState.progressContentDescription.value = questionIterator.progressContentDescription

        trackActivitySurveyStart(surveyName)
        // The view event carries an empty answer text because nothing has been answered yet.
        trackActivitySurveyQuestionEvent(
            EventName.SurveyQuestionView,
            createQuestionEvent("")
        )
    }

    /**
     * Question text prefers imageTitle, then title, then an empty string, so an event is still
     * built when there is no question.
     */
    private fun createQuestionEvent(answer: String): SurveyQuestionEvent = SurveyQuestionEvent(
        surveyName = surveyName,
        questionText = surveyState.question.value?.imageTitle ?: surveyState.question.value?.title ?: "",
        questionType = "multiple_choice",
        questionPosition = questionIterator.questionPosition,
        answerText = answer
    )

    fun submitAnswer(answer: String) {
        val question = surveyState.question.value

        trackActivitySurveyQuestionEvent(
            EventName.SurveyQuestionComplete,
            createQuestionEvent(answer)
        )

        // Read from the iterator before the special cases, so after the days question this value
        // is replaced by the reminders question that the repository builds.
        var nextQuestion = questionIterator.nextQuestion
        if (question == goalRepository.focusQuestion) {
            // first throws if no answer has exactly this text, so answer must be one of the texts
            // published in surveyState.answers.
            val score = question.answers.first { it.text == answer }.score
            goalRepository.localDataSource.setGoalSettingsFocus(score)
        }

        if (question == goalRepository.daysQuestion) {
            val score = question.answers.first { it.text == answer }.score
            goalRepository.localDataSource.setGoalSettingsDays(score)
            // Called only after the days score has been stored.
            goalSettingsManager.countGoalSettingsActiveDays()
            nextQuestion = goalRepository.buildRemindersQuestion()
        }

        if (nextQuestion != null) {
            // The question is published before navigation because the fragment's observer builds
            // the next title view from surveyState.question as soon as navigation changes.
            surveyState.question.value = nextQuestion
            surveyState.answers.value = nextQuestion.answers.map { it.text }.toTypedArray()
            surveyState.navigation.value = Navigation.Next
            surveyState.progressText.value = questionIterator.progressText
            surveyState.progressContentDescription.value = questionIterator.progressContentDescription

            trackActivitySurveyQuestionEvent(
                EventName.SurveyQuestionView,
                createQuestionEvent("")
            )

        } else {
            completeSurvey()
        }
    }

    fun showPreviousQuestion() {
        // When the iterator returns no previous question, Complete is posted instead, and the
        // fragment answers it with the close confirmation dialog.
        questionIterator.previousQuestion?.also { question ->
            surveyState.question.value = question
            surveyState.answers.value = question.answers.map { it.text }.toTypedArray()
            surveyState.navigation.value = Navigation.Previous
            surveyState.progressText.value = questionIterator.progressText
            surveyState.progressContentDescription.value = questionIterator.progressContentDescription

            trackActivitySurveyQuestionEvent(
                EventName.SurveyQuestionView,
                createQuestionEvent("")
            )

        } ?: run {
            surveyState.navigation.value = Navigation.Complete
        }
    }

    fun completeSurvey() {
        trackActivitySurveyComplete(surveyName)
        // Writes the iterator's question list back to the section; the non-null assertion throws
        // if the iterator returns null.
        goalRepository.currentSection.questions = questionIterator.allQuestions!!
        trackActivityCta(
            cta = CtaLabel.SkipSetAReminder,
            ctaScreen = Screen.GoalSettingQuestionnaireReminder,
            activityStatus = ActivityStatus.Complete
        )
        // Apart from the CTA label, this false flag versus true in openReminderSetup is the only
        // difference between skipping reminder setup and choosing it.
        navigate(ReminderDirection(false))
    }

    fun openReminderSetup() {
        trackActivityCta(
            cta = CtaLabel.SetAReminder,
            ctaScreen = Screen.GoalSettingQuestionnaireReminder,
            activityStatus = ActivityStatus.Complete
        )
        navigate(ReminderDirection(true))
    }

    override val screen: Screen
        get() = Screen.NotAScreen
}
