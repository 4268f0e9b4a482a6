package com.dravivan.android.survey.ui

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.survey.Answer
import com.dravivan.android.core.common.survey.Choice
import com.dravivan.android.core.common.survey.CustomVariableData
import com.dravivan.android.core.common.survey.Question
import com.dravivan.android.core.common.survey.QuestionFamily
import com.dravivan.android.core.common.survey.QuestionResult
import com.dravivan.android.core.common.survey.SurveyInfo
import com.dravivan.android.core.common.survey.SurveyResult
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivitySurveyQuestion
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository
import com.dravivan.android.memberoutcomes.data.SurveyOnboardingPage
import com.dravivan.android.memberoutcomes.data.SurveyOnboardingResponse
import com.dravivan.android.memberoutcomes.data.domain.Assessment
import com.dravivan.android.memberoutcomes.data.getSurveyDateAsString
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl
import com.dravivan.android.survey.ui.SurveyState.SurveyEvent
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable

class SurveyViewModel(
    private val experimenterManager: ExperimenterManager,
    val state: SurveyState,
    private val memberOutcomesRepository: MemberOutcomesRepository,
    mindfulTracker: MindfulTracker,
    private val surveyCommandRepository: MemberOutcomesSurveyCommandRepositoryImpl,
    private val timeUtils: TimeUtils,
    private val dynamicPlaylistSectionRepository: DynamicPlaylistSectionRepository,
    private val stringProvider: StringProvider,
    private val logger: Logger
) : BaseViewModel(mindfulTracker) {

    private lateinit var surveyResults: List<QuestionResult>
    var questions: List<Question>? = null
    var surveyInfo: SurveyInfo? = null
    var endText: CustomVariableData? = null
    var introText: CustomVariableData? = null
    var assessments: List<Assessment>? = null

    private var finished = false

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        trackActivitySurveyStart(state.assessmentMetric.metricName)
        state.isNextEnabled.value = true
        getSurveys()
    }

    /**
     * Loads the survey (and its onboarding pages, or its info); a failure shows the loading error.
     */
    fun getSurveys() {
        viewModelScope.safeLaunch(
            launchBody = {
                if (!experimenterManager.getFeatureState(Feature.B2BCare)) {
                    getSurvey()
                } else {
                    getSurveyInfo()
                    initQuestions()
                }
            },
            errorBody = { throwable ->
                state.events.value = SurveyEvent.Dismissed
                logger.error(throwable)
            }
        )
    }

    private suspend fun getSurvey() {
        val surveyResponse = memberOutcomesRepository.getSurvey(state.surveyId)
        val pages = memberOutcomesRepository.getSurveyOnboardingV2(state.assessmentMetric)
        val pagesV1 = pages.map { page ->
            SurveyOnboardingPage(
                page.bodyText,
                page.headerText,
                page.imageMediaId,
                page.position
            )
        }
        val surveyOnboarding = SurveyOnboardingResponse(pagesV1)

        state.isNextEnabled.value = false
        questions = surveyResponse.data.questions

        if (surveyOnboarding.data.isNotEmpty()) {
            state.events.value = SurveyEvent.SubmitResponse(surveyOnboarding, state.assessmentMetric)
        } else {
            initQuestions()
        }
    }

    private suspend fun getSurveyInfo() {
        surveyInfo = memberOutcomesRepository.getSurveyInfo(state.surveyId).toDomainObject()
        surveyInfo?.let { surveyInfo ->
            questions = surveyInfo.surveyIds.mapIndexed { index, surveyId ->
                val surveyResponse = memberOutcomesRepository.getSurvey(surveyId)
                val surveyQuestions = surveyResponse.data.questions
                if (index == 0) {
                    introText = surveyResponse.data.customVariables.introText
                    if (surveyInfo.surveyIds.size > 1) {
                        endText = surveyResponse.data.customVariables.endText
                        this.surveyInfo = surveyInfo.copy(endTextIndex = surveyQuestions.size)
                    }
                }
                surveyQuestions
            }.flatten()
        }
    }

    private suspend fun postSurvey(surveyId: String, surveyResult: SurveyResult): String {
        val surveyResponse = memberOutcomesRepository.coSaveSurvey(surveyId, surveyResult)
        assessments = surveyCommandRepository.getAssessments(surveyId)

        memberOutcomesRepository.completeSurvey(state.assessmentMetric)
        return surveyResponse.data.surveyResponseId
    }

    fun setOnboardingCompleted() {
        viewModelScope.launch {
            memberOutcomesRepository.setSurveyOnboardingCompleted(state.assessmentMetric)
        }
    }

    private fun getSurveyResults(): List<QuestionResult> {
        return surveyResults
    }

    fun onCloseClicked() {
        trackActivityCta(ctaLabel = CtaLabel.Close, additionalInfo = mapOf("impression_source" to screen.name!!))
        if (finished) {
            navigateBack()
        } else {
            state.events.value = SurveyEvent.AssessmentSelected(assessmentMetric = state.assessmentMetric)
        }
    }

    fun initQuestions() {
        val startingIndex = INITIAL_INDEX
        val surveyQuestions = questions ?: return
        val singleChoiceQuestions = surveyQuestions.filter { it.family == QuestionFamily.SingleChoice.value }
        surveyResults = singleChoiceQuestions.map { QuestionResult(id = it.id, answers = listOf(), title = it.title) }

        state.apply {
            currentPage.value = startingIndex + 1
            totalPages.value = surveyQuestions.size
            isNextEnabled.value = false
        }

        if (surveyInfo?.showIntroText == true) {
            introText?.let { text ->
                state.screenState.value = SurveyState.ScreenState.IntroScreen(text)
                state.isSubmitting.value = true
            }
        } else {
            state.events.value = SurveyEvent.NavigateToNext(
                isFirst = false,
                isLast = false,
                assessmentMetric = state.assessmentMetric
            )
        }

        state.title.value = stringProvider.withArgs(
            R.string.accessibility_page_of,
            state.currentPage.value!!,
            state.totalPages.value!!
        )
    }

    /**
     * Records the member's choice as the only answer to [question]; a question that is not a
     * single-choice one of this survey is ignored.
     */
    fun saveAnswer(question: Question, choice: Choice) {
        val index = surveyResults.indexOfFirst { it.id == question.id }
        if (index < 0) return
        surveyResults = surveyResults.toMutableList().also { results ->
            results[index] = results[index].copy(answers = listOf(Answer(choice.id, choice.text)))
        }
        state.isNextEnabled.value = true
    }

    fun navigatePage(isFirstQuestion: Boolean) {
        val curPage = state.currentPage.value ?: return

        surveyInfo?.takeIf { it.showEndText }?.endTextIndex?.let { endIndex ->
            if (curPage == endIndex) {
                endText?.let { text ->
                    state.screenState.value = SurveyState.ScreenState.IntermissionScreen(text)
                    state.isSubmitting.value = true
                    return
                }
            }
        }

        val maxCount = state.totalPages.value ?: return
        val hasNextQuestion = curPage < maxCount

        when {
            hasNextQuestion -> {
                state.currentPage.value = curPage + 1
            }
            surveyInfo?.hideReflectionNote == true -> {
                state.isPreviousEnabled.value = true
                val surveyResults = buildSurveyResults()

                viewModelScope.safeLaunch(
                    launchBody = {
                        var showSuicideIdeationCard = false
                        surveyInfo?.let { surveyInfo ->
                            surveyResults.forEachIndexed { index, surveyResult ->
                                val surveyResponseId = postSurvey(surveyInfo.surveyIds[index], surveyResult)
                                val surveyResponse = memberOutcomesRepository.getSurveyResponseInfo(surveyResponseId)
                                showSuicideIdeationCard = showSuicideIdeationCard || surveyResponse.showSuicideIdeationCard
                            }
                        } ?: run {
                            postSurvey(state.surveyId, surveyResults.first())
                        }
                        showResults(showSuicideIdeationCard)
                        finished = true
                        state.isPreviousEnabled.value = false
                    },
                    errorBody = { throwable ->
                        finished = true
                        state.isPreviousEnabled.value = false
                        state.events.value = SurveyEvent.ShowInfo(assessmentMetric = state.assessmentMetric)
                        logger.error(throwable)
                    }
                )
                return
            }
        }

        state.events.value = SurveyEvent.NavigateToNext(
            isFirst = isFirstQuestion,
            isLast = !hasNextQuestion,
            assessmentMetric = state.assessmentMetric
        )

        state.title.value = stringProvider.withArgs(
            R.string.accessibility_page_of,
            state.currentPage.value!!,
            state.totalPages.value!!
        )
    }

    fun showResults(showSuicideIdeationCard: Boolean) {
        if (showSuicideIdeationCard) {
            state.screenState.value = SurveyState.ScreenState.Hidden
            state.isSubmitting.value = true
        } else {
            val surveyInfo = surveyInfo
            if (surveyInfo != null && surveyInfo.showResults) {
                assessments?.let { assessments ->
                    state.screenState.value = SurveyState.ScreenState.ResultsScreen(
                        surveyIdFilter = surveyInfo.surveyIds,
                        assessments = assessments
                    )
                    state.isSubmitting.value = true
                }
                return
            }
            navigateBack()
        }
    }

    fun buildSurveyResults(): List<SurveyResult> {
        var surveyResult = listOf(SurveyResult(getSurveyResults()))
        surveyInfo?.endTextIndex?.let { endTextIndex ->
            val splitIndex = questions?.take(endTextIndex)?.count { it.family == QuestionFamily.SingleChoice.value } ?: endTextIndex
            val firstSurveyResults = getSurveyResults().subList(0, splitIndex)
            val secondSurveyResults = getSurveyResults().subList(splitIndex, getSurveyResults().size)
            surveyResult = listOf(SurveyResult(firstSurveyResults), SurveyResult(secondSurveyResults))
        }
        return surveyResult
    }

    fun saveAnswers(reflectionText: String?) {
        state.isPreviousEnabled.value = true

        val surveyResults = buildSurveyResults()

        // Add user text
        reflectionText?.takeIf { it.isNotBlank() }?.let {
            surveyResults.first().reflectionNote = it
        }

        val reflectionNoteProvided = if (surveyResults.first().reflectionNote == null) "Blank" else "Complete"

        safeLaunchLogError(viewModelScope, logger) {
            dynamicPlaylistSectionRepository.markAssessmentItemAsCompleted(
                assessmentItemId = state.assessmentMetric.metricName
            )
        }

        // Log last question results including text note
        trackActivitySurveyQuestionEvent(
            EventName.SurveyQuestionComplete,
            ActivitySurveyQuestion(
                surveyName = state.assessmentMetric.metricName,
                surveyQuestion = "reflection_q",
                surveyQuestionType = "text",
                surveyQuestionSequence = (state.currentPage.value ?: 0) + 1,
                surveyAnswer = "None",
                surveyResult = reflectionNoteProvided
            )
        )

        // Log completed event
        trackActivitySurveyComplete(
            surveyName = state.assessmentMetric.metricName,
            surveyCadence = "monthly",
            surveyTimePeriod = getSurveyDateAsString(timeUtils.getSystemTime())
        )

        // Submit report to API
        viewModelScope.safeLaunch(
            launchBody = {
                var showSuicideIdeationCard = false
                surveyInfo?.let { surveyInfo ->
                    surveyResults.forEachIndexed { index, surveyResult ->
                        val surveyResponseId = postSurvey(surveyInfo.surveyIds[index], surveyResult)
                        val surveyResponse = memberOutcomesRepository.getSurveyResponseInfo(surveyResponseId)
                        showSuicideIdeationCard = showSuicideIdeationCard || surveyResponse.showSuicideIdeationCard
                    }
                } ?: run {
                    postSurvey(state.surveyId, surveyResults.first())
                }
                showResults(showSuicideIdeationCard)
                finished = true
                state.isPreviousEnabled.value = false
            },
            errorBody = { throwable ->
                finished = true
                state.isPreviousEnabled.value = false
                state.events.value = SurveyEvent.ShowInfo(assessmentMetric = state.assessmentMetric)
                logger.error(throwable)
            }
        )
    }

    @Generated
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override val screen: Screen
        get() = Screen.Survey

    companion object {
        const val INITIAL_INDEX = 0
    }
}
