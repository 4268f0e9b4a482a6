/*
 * Exercises the survey view model with its repositories and experimenter made by Objenesis and
 * holding no data, so each test starts from a survey whose load has already failed. The tests then
 * set questions, survey info and end text directly on the view model and call initQuestions before
 * saving answers, navigating or building results. They check the events, screen state, page number
 * and per-survey answers that follow.
 */
package com.dravivan.android.survey.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.survey.Answer
import com.dravivan.android.core.common.survey.Answers
import com.dravivan.android.core.common.survey.Choice
import com.dravivan.android.core.common.survey.CustomVariableData
import com.dravivan.android.core.common.survey.Question
import com.dravivan.android.core.common.survey.QuestionFamily
import com.dravivan.android.core.common.survey.SurveyInfo
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl
import com.dravivan.android.survey.ui.SurveyState.SurveyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyViewModelTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Builds the repositories and experimenter without their constructors, leaving their fields
     * empty.
     */
    private val objenesis = ObjenesisStd()
    private val logger = mock(Logger::class.java)

    /** Nothing behind the experimenter and the repositories, so loading the survey fails at once. */
    private val viewModel = SurveyViewModel(
        objenesis.newInstance(ExperimenterManager::class.java),
        SurveyState(SavedStateHandle(mapOf("surveyId" to "s-1", "surveyType" to SurveyType.MEMBER_OUTCOMES, "assessmentMetric" to Metric.ANXIETY))),
        objenesis.newInstance(MemberOutcomesRepository::class.java),
        MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {}),
        objenesis.newInstance(MemberOutcomesSurveyCommandRepositoryImpl::class.java),
        TimeUtils(logger),
        objenesis.newInstance(DynamicPlaylistSectionRepository::class.java),
        StringProvider(app),
        logger
    )

    @Test
    fun aSurveyThatCannotLoadIsDismissed() {
        // Only construction happens before this check, and its failed load leaves Dismissed as the
        // latest event.
        assertSame(SurveyEvent.Dismissed, viewModel.state.events.value)
    }

    @Test
    fun closingBeforeTheEndAsksAboutTheSurveysAssessment() {
        // With no pages answered, closing gives an AssessmentSelected event carrying the metric
        // from the saved state, ANXIETY.
        viewModel.onCloseClicked()

        assertEquals(Metric.ANXIETY, (viewModel.state.events.value as SurveyEvent.AssessmentSelected).assessmentMetric)
    }

    @Test
    fun aChosenAnswerBecomesTheQuestionsOnlyAnswer() {
        val often = Choice("c1", 1, "Often")
        val question = Question("q1", Answers(listOf(often)), QuestionFamily.SingleChoice.value, 1, "How often?")
        viewModel.questions = listOf(question)
        // In each test here, initQuestions is called after the questions are assigned and before
        // any answer is saved or any page is moved.
        viewModel.initQuestions()

        viewModel.saveAnswer(question, often)

        // The saved Choice is stored as an Answer built from its id and text, c1 and Often, and
        // saving it also enables the next button.
        assertEquals(listOf(Answer("c1", "Often")), viewModel.buildSurveyResults().single().questions.single().answers)
        assertEquals(true, viewModel.state.isNextEnabled.value)
    }

    @Test
    fun theFirstSurveysLastPageLeadsToTheIntermissionBeforeTheSecond() {
        val question = Question("q1", Answers(listOf(Choice("c1", 1, "Often"))), QuestionFamily.SingleChoice.value, 1, "How often?")
        viewModel.questions = listOf(question, question.copy(id = "q2"))
        viewModel.initQuestions()
        val endText = CustomVariableData("Halfway there", "Continue", "img-1", "Nice work")
        viewModel.surveyInfo = SurveyInfo(false, false, true, 1, false, listOf("s-1", "s-2"))
        viewModel.endText = endText

        // Moving on from the first question ends the first of two surveys. The screen therefore
        // switches to the intermission carrying the end text, and the page counter reads 1.
        viewModel.navigatePage(isFirstQuestion = true)

        assertEquals(SurveyState.ScreenState.IntermissionScreen(endText), viewModel.state.screenState.value)
        assertEquals(1, viewModel.state.currentPage.value)
    }

    @Test
    fun eachSurveyGetsTheAnswersToItsOwnQuestions() {
        val question = Question("q1", Answers(listOf(Choice("c1", 1, "Often"))), QuestionFamily.SingleChoice.value, 1, "How often?")
        // The note has family text and sits between the two single-choice questions, and the
        // expected results leave it out.
        val note = question.copy(id = "n1", family = "text")
        viewModel.questions = listOf(question, note, question.copy(id = "q2"))
        viewModel.initQuestions()
        viewModel.surveyInfo = SurveyInfo(false, false, true, 2, false, listOf("s-1", "s-2"))

        val results = viewModel.buildSurveyResults()

        // Two results are expected: the first holds only q1, the second only q2, and n1 appears in
        // neither.
        assertEquals(listOf(listOf("q1"), listOf("q2")), results.map { result -> result.questions.map { it.id } })
    }
}
