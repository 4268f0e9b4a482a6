/*
 * Runs one questionnaire section. It picks the section matching state.sectionType, loads its
 * questions into the iterator, and publishes the current question, progress and count through the
 * state. Each selectAnswer records the chosen option and advances. After the last question it
 * writes the questions back to the repository section, computes its score and navigates on.
 * showPreviousQuestion steps back, or emits Close on the first question. Views, answers, and the
 * start and end of the section are all sent to the tracker.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.survey

import com.dravivan.android.R
import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.EventName
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.utils.StringProvider
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.MotivationQuestionType
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.SectionType
import unnamed.OnboardingQuestionnaireRepository
import unnamed.QuestionIterator
import unnamed.QuestionnaireNavDirection
import unnamed.QuestionnaireSurveyState
import unnamed.TrackingEvent

class QuestionnaireSurveyViewModel(
    val state: QuestionnaireSurveyState,
    private val onboardingQuestionnaireRepository: OnboardingQuestionnaireRepository,
    mindfulTracker: MindfulTracker,
    private val questionIterator: QuestionIterator<OnboardingQuestionnaireRepository.SurveyQuestion>,
    private val stringProvider: StringProvider,
) : BaseViewModel(mindfulTracker) {

    /**
     * Empty when no section of this type exists.
     */
    val sectionTitle: String

    init {
        sectionTitle = onboardingQuestionnaireRepository.sections
            .filter { it.sectionType == state.sectionType }
            .firstOrNull()
            ?.title
            ?: ""
        val questions = onboardingQuestionnaireRepository.sections
            .filter { it.sectionType == state.sectionType }
            .firstOrNull()
            ?.questions
        // Requires a section of state.sectionType in the repository; otherwise the !! throws
        // during construction.
        questionIterator.setQuestions(questions!!)
        // The first next() moves the iterator onto question one, so progress and questionNumber
        // below refer to it.
        state.currentQuestion.value = questionIterator.next()
        // Holds the text of every answer of the first question; it is set only here.
        state.selectedAnswers.value = state.currentQuestion.value?.answers
            ?.map { it.text }?.toTypedArray()
        state.questionProgress.value = questionIterator.progress()
        state.questionCount.value = questionIterator.totalCount()

        // Only motivation sections turn the skip button on; other types leave it as it was.
        if (state.sectionType == SectionType.MOTIVATION) {
            state.showSkipButton.value = true
        }
        // Start of Section
        trackActivitySurveyStart(sectionTitle)
        // First Question View
        trackActivitySurveyQuestionEvent(EventName.SurveyQuestionView, createQuestionEvent(""))
    }

    // Question View or Complete
    private fun createQuestionEvent(selectedAnswer: String): TrackingEvent {
        // Motivation questions are tracked with the localized prefix and a space before the title;
        // for other sections a null title becomes "".
        val displayText = if (state.sectionType == SectionType.MOTIVATION) {
            val prefix = stringProvider(R.string.i_am_starting_headspace) + " "
            prefix + state.currentQuestion.value?.title
        } else state.currentQuestion.value?.title

        // The question number comes from the iterator's current position, so this must be built
        // after the iterator has moved to the question being reported.
        return TrackingEvent(
            sectionTitle,
            displayText ?: "",
            "multiple_choice",
            questionIterator.questionNumber(),
            selectedAnswer
        )
    }

    /**
     * Matches the option by its text and the question by its title, and takes the first match of
     * each, so duplicate texts or titles resolve to the earliest one.
     */
    fun selectAnswer(answer: String) {
        questionIterator.current?.let { question ->
            question.options()?.filter { it.text == answer }?.let { answers ->
                question.let { currentQuestion ->
                    questionIterator.questions?.filter { it.title == currentQuestion.title }?.get(0)
                }?.select(answers[0])
            }
        }
        // Complete Question
        trackActivitySurveyQuestionEvent(EventName.SurveyQuestionComplete, createQuestionEvent(answer))

        // A null result means the iterator has moved past the last question.
        val nextQuestion = questionIterator.next()
        if (nextQuestion == null) {
            // Section End
            trackActivitySurveyComplete(sectionTitle)
            // Section completed
            val sectionType = state.sectionType
            // Writes the iterator's questions, with their selections, back into the repository
            // section so the score is computed from them.
            val questions = questionIterator.questions!!
            onboardingQuestionnaireRepository.sections
                .filter { it.sectionType == sectionType }
                .let { sections ->
                    if (sections.isNotEmpty()) {
                        sections.first().let { section ->
                            section.questions = questions
                            when (section.sectionType) {
                                SectionType.SELF_CONFIDENCE -> {
                                    // Unanswered questions count as 0; selected points 3 and 2
                                    // plus one unanswered question give a score of 5.
                                    section.score = section.questions.sumOf {
                                        it.selected?.points ?: 0
                                    }
                                }
                                SectionType.MOTIVATION -> {
                                    val intrinsicScore = section.questions
                                        .filter { it.type == MotivationQuestionType.INTRINSIC }
                                        .sumOf { it.selected?.points ?: 0 }
                                    val extrinsicScore = section.questions
                                        .filter { it.type == MotivationQuestionType.EXTRINSIC }
                                        .sumOf { it.selected?.points ?: 0 }
                                    // Extrinsic 7 and intrinsic 4 give 3; the score is negative
                                    // when intrinsic points are higher, and questions of other
                                    // types are ignored.
                                    section.score = extrinsicScore - intrinsicScore
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            // Navigation happens even when no matching section was found and no score was set.
            navigate(
                QuestionnaireNavDirection(
                    state.sectionType,
                    state.entryPoint
                )
            )
        } else {
            // currentQuestion is set before the Next event because the fragment's observer builds
            // the new view from currentQuestion as soon as the event is posted.
            state.currentQuestion.value = nextQuestion
            state.event.value = QuestionnaireSurveyState.Event.Next
            state.questionProgress.value = questionIterator.progress()
            state.questionCount.value = questionIterator.totalCount()
            // Any other Question after first View
            trackActivitySurveyQuestionEvent(EventName.SurveyQuestionView, createQuestionEvent(""))
        }
    }

    fun showPreviousQuestion() {
        // A null result means the user is already on the first question, so Close is emitted and
        // the fragment asks for confirmation.
        val previousQuestion = questionIterator.previous()
        if (previousQuestion != null) {
            state.currentQuestion.value = previousQuestion
            state.event.value = QuestionnaireSurveyState.Event.Previous
            state.questionProgress.value = questionIterator.progress()
            state.questionCount.value = questionIterator.totalCount()
            // Previous Button press
            trackActivitySurveyQuestionEvent(EventName.SurveyQuestionView, createQuestionEvent(""))
        } else {
            state.event.value = QuestionnaireSurveyState.Event.Close
        }
    }

    /**
     * Screen.NotAScreen is returned for this view model.
     */
    override val screen: Screen
        get() = Screen.NotAScreen
}
