/*
 * Runs a multiple-choice sleep survey through a shared flow state holder, then saves the answers
 * and shows a scored result. On creation it tracks the survey start, loads the survey for the
 * holder's initialIndex and shows the first question in a Survey state. The back, answer-pick and
 * continue handlers move between questions by position, and a map keyed by position remembers each
 * pick so that a question shown again keeps its earlier choice. On the last question it switches
 * to HideLoading, saves every remembered pick, fetches the assessment and maps its score to a
 * segment for the AccountDetails state. Most handlers cast the current state to Survey, so they
 * only work while a question is showing.
 */
package com.dravivan.android.guidedprogram.sleep

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.survey.Answer
import com.dravivan.android.core.common.survey.Question
import com.dravivan.android.core.common.survey.QuestionResult
import com.dravivan.android.core.common.survey.SurveyResult
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ActivitySurveyQuestion
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.guidedprogram.data.GuidedProgramUserActionType
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository
import com.dravivan.android.memberoutcomes.data.domain.Assessment
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl
import unnamed.ChartSegment
import unnamed.SleepAssessmentResult
import unnamed.SleepAssessmentSurveyData

class SleepAssessmentHostViewModel(
    val stateHolder: SleepAssessmentFlowStateHolder,
    private val memberOutcomesRepository: MemberOutcomesRepository,
    private val timeUtils: TimeUtils,
    private val guidedProgramRepository: GuidedProgramRepository,
    private val surveyCommandRepository: MemberOutcomesSurveyCommandRepositoryImpl,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    /**
     * One-shot events for the screen. A close event is sent when back is pressed on the first
     * question, when cancel is confirmed, or after the result is completed. An error event is sent
     * for failures that carry a message.
     */
    val events = SingleLiveEvent<SleepAssessmentEvent>()

    // Selected answer per question position
    private val selectedAnswers = mutableMapOf<Int, SurveyAnswer>()

    private var assessments: List<Assessment> = emptyList()
    override val screen: Screen
        get() = Screen.SleepGuidedProgramSession

    /**
     * The survey loads asynchronously. Until it arrives, the holder keeps whatever state it had
     * before.
     */
    init {
        viewModelScope.safeLaunch({
            trackActivityCta(
                EventName.SurveyStart,
                additionalInfo = mapOf(
                    "activity_type" to ActivityType.Survey.type,
                    "segment" to stateHolder.segment,
                    "session" to stateHolder.session,
                    "survey_name" to stateHolder.surveyName,
                ),
                activityStatus = ActivityStatus.Start,
            )

            val surveyData = memberOutcomesRepository.getSurvey(stateHolder.initialIndex).data
            // first() throws on an empty question list, so the survey must have at least one
            // question to show anything.
            val firstQuestion = surveyData.questions.first()
            stateHolder.updateState {
                SleepAssessmentFlowScreenState.Survey(
                    questions = surveyData.questions,
                    surveyData = firstQuestion.toQuestionState(surveyData.questions),
                    showCancelDialog = false,
                )
            }
        }, {
            handleError(it)
        })
    }

    override fun onBackClick() {
        // Positions are used directly as indexes into questions, so they must be zero-based and
        // follow list order. For example, position 2 goes back to questions[1], and position 0
        // closes the flow instead.
        if ((stateHolder.state.value as SleepAssessmentFlowScreenState.Survey).surveyData.position > 0) {
            stateHolder.updateState {
                it as SleepAssessmentFlowScreenState.Survey
                val position = it.surveyData.position - 1
                val newQuestion = it.questions[position]
                // The state is rebuilt through toQuestionState, so the answer picked earlier for
                // that position stays marked.
                it.copy(surveyData = newQuestion.toQuestionState(it.questions))
            }
        } else {
            events.value = SleepAssessmentEvent.CloseEvent
        }
    }

    fun onCancelClick() {
        stateHolder.updateState {
            (it as SleepAssessmentFlowScreenState.Survey).copy(showCancelDialog = true)
        }
    }

    fun onCancelDialogDismissed() {
        stateHolder.updateState {
            (it as SleepAssessmentFlowScreenState.Survey).copy(showCancelDialog = false)
        }
    }

    fun onCancelSurveyConfirmed() {
        stateHolder.updateState {
            (it as SleepAssessmentFlowScreenState.Survey).copy(showCancelDialog = false)
        }
        events.value = SleepAssessmentEvent.CloseEvent
    }

    /**
     * Rebuilds every choice so that only the one with a matching choiceId is selected. If no
     * choice matches, all become unselected, but the earlier entry in selectedAnswers stays. If
     * choice ids repeat, each match is selected and the last one is stored for the position.
     */
    fun onAnswerPick(choiceId: String) {
        stateHolder.updateState {
            it as SleepAssessmentFlowScreenState.Survey
            val selectedSurveyData = it.surveyData
            val newAnswersList = mutableListOf<SurveyAnswer>()
            selectedSurveyData.answers.forEach { answer ->
                val newAnswer = SurveyAnswer(
                    questionId = answer.questionId,
                    choiceId = answer.choiceId,
                    choiceText = answer.choiceText,
                    title = answer.title,
                    shorthand = answer.shorthand,
                    selected = answer.choiceId == choiceId
                )
                if (newAnswer.selected) {
                    // Recording the pick here lets back and forward navigation restore it, and the
                    // final save reads from this map rather than from the screen state.
                    selectedAnswers[selectedSurveyData.position] = newAnswer
                }
                newAnswersList.add(newAnswer)
            }
            it.copy(surveyData = SleepAssessmentSurveyData(
                size = selectedSurveyData.size,
                position = selectedSurveyData.position,
                preambleText = selectedSurveyData.preambleText,
                title = selectedSurveyData.title,
                shorthand = selectedSurveyData.shorthand,
                subtitle = selectedSurveyData.subtitle,
                answers = newAnswersList
            ))
        }
    }

    /**
     * Does nothing until a choice on the current question is selected.
     */
    fun onContinueClick() {
        val block = stateHolder
        val surveyData = (block.state.value as SleepAssessmentFlowScreenState.Survey).surveyData
        val selectedAnswers = surveyData.answers.firstOrNull { it.selected }
        if (selectedAnswers != null) {
            val answerID = selectedAnswers
            val surveyResult = SurveyResult(listOf(toQuestionResult(answerID)))
            val newPosition = surveyData.position + 1

            // The last question is detected when the one-based next position equals the survey
            // size. For example, with size 5, position 4 gives newPosition 5, so isLast is true.
            val isLast = surveyData.size == newPosition
            val questionResult = surveyResult.questions.firstOrNull()
            val answer = questionResult?.answers?.firstOrNull()

            // Both progress events below share these properties. survey_question_sequence is the
            // one-based number of the question just answered.
            val eventProperties = mapOf(
                "activity_type" to ActivityType.Survey.type,
                "survey_answer" to (answer?.choice ?: ""),
                "survey_name" to "sleep",
                "survey_question" to (answer?.shorthand ?: ""),
                "survey_question_sequence" to newPosition.toString(),
                "survey_question_type" to "multiple_choice",
                "survey_result" to "None",
            )

            trackActivityCta(
                EventName.ButtonClickthrough,
                ctaLabel = CtaLabel.Continue,
                additionalInfo = eventProperties,
                activityStatus = ActivityStatus.Next
            )

            trackActivityCta(
                EventName.SurveyQuestionComplete,
                ctaLabel = CtaLabel.Continue,
                additionalInfo = eventProperties,
                activityStatus = ActivityStatus.Progress
            )

            if (isLast) {
                trackActivityCta(
                    EventName.SurveyComplete,
                    additionalInfo = mapOf(
                        "activity_status" to ActivityStatus.Complete.status,
                        "activity_type" to ActivityType.Survey.type,
                        "segment" to block.segment,
                        "session" to block.session,
                        "survey_name" to block.surveyName,
                    ),
                )
                // The loading state replaces the Survey state before saving starts. From then on,
                // handlers that cast to Survey must not run.
                block.updateState { SleepAssessmentFlowScreenState.HideLoading }
                viewModelScope.safeLaunch(launchBody = {
                    val surveyResult = SurveyResult(this@SleepAssessmentHostViewModel.selectedAnswers.values.filter { it.selected }
                        .map { toQuestionResult(it) }
                        .toList())

                    memberOutcomesRepository.coSaveSurvey(block.initialIndex, surveyResult)
                    assessments = surveyCommandRepository.getAssessments(block.initialIndex)
                    val assessment = memberOutcomesRepository.getAssessmentResult(block.initialIndex)
                    val outcomesFlow = assessment.toDomainObject()
                    val score = outcomesFlow.graph.data.firstOrNull()?.score ?: 0
                    val currentSegment = outcomesFlow.graphModal.segments.firstOrNull {
                        // Picks the first segment whose inclusive min..max range holds the score.
                        // For example, with segments 0..7 and 8..14, a score of 8 lands in the
                        // second. If no segment matches, the title and description become empty
                        // strings.
                        score in (it.min)..(it.max)
                    }

                    val outcome = SleepAssessmentResult(
                        title = outcomesFlow.graphModal.title ?: "",
                        subtitle = currentSegment?.title ?: "",
                        description = currentSegment?.description ?: "",
                        disclaimerText = outcomesFlow.graphModal.guideText ?: "",
                        overallScore = score,
                        scoreRange = outcomesFlow.graphModal.segments.map { segment -> ChartSegment(segment.label, segment.min..segment.max) }
                    )

                    block.updateState { SleepAssessmentFlowScreenState.AccountDetails(outcome) }
                }, errorBody = ::handleError)
            } else {
                // The next question is looked up inside the update from the newest state, using
                // position + 1 as the list index.
                block.updateState {
                    it as SleepAssessmentFlowScreenState.Survey
                    val newPosition = it.surveyData.position + 1
                    val newQuestion = it.questions[newPosition]
                    it.copy(surveyData = newQuestion.toQuestionState(it.questions))
                }
            }
        }
    }

    /**
     * The completion action is posted before the close event. If posting throws, the close event
     * is never sent and the error handler runs instead.
     */
    fun onResultCompleteButtonClick() {
        viewModelScope.safeLaunch({
            trackActivityCta(
                EventName.ButtonClickthrough,
                ctaLabel = CtaLabel.Complete,
                additionalInfo = mapOf(
                    "survey_name" to "sleep",
                ),
            )
            val type = GuidedProgramUserActionType.CONTENT_COMPLETION
            val programId = stateHolder.programId
            val position = stateHolder.sessionPosition.toInt()
            guidedProgramRepository.postUserAction(
                programId = programId,
                type = type,
                position = position,
            )
            events.value = SleepAssessmentEvent.CloseEvent
        }, {
            handleError(it)
        })
    }

    /** Each question the flow shows is reported once, with its one-based place in the survey. */
    fun trackSurveyQuestionView(data: SleepAssessmentSurveyData) {
        trackActivitySurveyQuestionEvent(
            eventName = EventName.SurveyQuestionView,
            contractObject = ActivitySurveyQuestion(
                surveyName = "sleep",
                surveyQuestion = data.title,
                surveyQuestionType = "multiple_choice",
                surveyQuestionSequence = data.position + 1,
                surveyQuestionShorthand = data.shorthand
            )
        )
    }

    /** The calculating screen is reported as the survey's results screen loading. */
    fun trackCalculatingResultsContentView() {
        fireScreenView(Screen.SurveyResults, shouldForceTheEvent = true, extraAttributes = mapOf("survey_name" to "sleep", "status" to "calculating"))
    }

    /** The result screen is reported with the score it shows. */
    fun trackResultViewed(score: Int) {
        fireScreenView(Screen.SurveyResults, shouldForceTheEvent = true, extraAttributes = mapOf("survey_name" to "sleep", "survey_result" to score.toString()))
    }

    /**
     * Looks up any stored pick by this question's position and marks the choice whose id matches
     * it. Missing question or choice ids become empty strings in each SurveyAnswer.
     */
    private fun Question.toQuestionState(questions: List<Question>): SleepAssessmentSurveyData {
        val selectedAnswer = if (selectedAnswers.containsKey(position)) {
            selectedAnswers[position]?.choiceId
        } else {
            null
        }
        return SleepAssessmentSurveyData(
            size = questions.size,
            position = this.position,
            preambleText = this.preambleText ?: "",
            title = this.title,
            shorthand = this.shorthand ?: "",
            subtitle = this.subtitle ?: "",
            answers = this.answers.choices.map { answer ->
                val choiceSelected = answer.id == selectedAnswer
                SurveyAnswer(
                    questionId = this.id ?: "",
                    choiceId = answer.id ?: "",
                    choiceText = answer.text,
                    title = this.title,
                    shorthand = this.shorthand ?: "",
                    selected = choiceSelected
                )
            }
        )
    }

    /**
     * Uses the throwable's own message first, then its cause's message. If neither has one, no
     * event is sent and the error is dropped silently.
     */
    private fun handleError(throwable: Throwable) {
        (throwable.message ?: throwable.cause?.message)?.let {
            events.value = SleepAssessmentEvent.ShowErrorEvent(it)
        }
    }

    /**
     * Each QuestionResult holds exactly one answer, built from the chosen choice's id, text and
     * the question's shorthand.
     */
    fun toQuestionResult(answerData: SurveyAnswer): QuestionResult = QuestionResult(
        id = answerData.questionId,
        title = answerData.title,
        answers = listOf(Answer(id = answerData.choiceId, choice = answerData.choiceText, answerData.shorthand)),
    )

    companion object {
        const val INITIAL_POSITION = 0
    }
}
