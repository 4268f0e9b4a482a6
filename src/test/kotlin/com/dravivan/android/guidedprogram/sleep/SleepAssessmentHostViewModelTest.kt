/*
 * Drives SleepAssessmentHostViewModel directly, without any UI. It has a state holder whose
 * SavedStateHandle carries the activity data under "key_activity_date". Its repositories are made
 * by Objenesis without running constructors, and its tracker drops every event. The test lets the
 * main looper settle first, then replaces the state with a three-question Survey. It calls the
 * click and pick methods and reads the current question's data after each step.
 */
package com.dravivan.android.guidedprogram.sleep

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.survey.Answers
import com.dravivan.android.core.common.survey.Choice
import com.dravivan.android.core.common.survey.Question
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Moving through the sleep assessment's questions: a pick is kept per question, Continue needs a
 * pick, and Back on the first question closes the flow.
 */
@RunWith(RobolectricTestRunner::class)
class SleepAssessmentHostViewModelTest {
    /**
     * A tracker that reaches nothing. The firer is a dynamic proxy returning null for every call,
     * the log catcher uses its interface defaults, and both fireEvent overloads do nothing.
     */
    private val tracker = object : MindfulTracker(
        Proxy.newProxyInstance(MindfulFirer::class.java.classLoader, arrayOf(MindfulFirer::class.java)) { _, _, _ -> null } as MindfulFirer,
        object : LogCatcher {}
    ) {
        override fun fireEvent(eventName: String, eventData: ContractObject) = Unit
        override fun fireEvent(eventName: String, eventData: List<ContractObject>) = Unit
    }
    /**
     * Three questions at positions 0, 1 and 2. Question n has two choices, "a<n>" at position 0
     * and "b<n>" at position 1.
     */
    private val questions = (0..2).map { position ->
        Question("q$position", Answers(listOf(Choice("a$position", 0, "Rarely"), Choice("b$position", 1, "Often"))), "single", position, "Question $position")
    }

    /**
     * Throws ClassCastException when the state is not a Survey, so every read also checks the flow
     * is still in the survey.
     */
    private fun SleepAssessmentHostViewModel.question() =
        (stateHolder.state.value as SleepAssessmentFlowScreenState.Survey).surveyData

    @Test
    fun picksAreKeptPerQuestionAndBackOnTheFirstQuestionCloses() {
        val viewModel = SleepAssessmentHostViewModel(
            SleepAssessmentFlowStateHolder(SavedStateHandle(mapOf("key_activity_date" to
                AssessmentActivityData("p1", "s1", "sleep", "seg", "0", "2", "sleep", "c1")))),
            ObjenesisStd().newInstance(MemberOutcomesRepository::class.java),
            ObjenesisStd().newInstance(TimeUtils::class.java),
            ObjenesisStd().newInstance(GuidedProgramRepository::class.java),
            ObjenesisStd().newInstance(MemberOutcomesSurveyCommandRepositoryImpl::class.java),
            tracker
        )
        // Runs the work the view model queued on the main looper before the test writes its own
        // Survey state, so that work cannot overwrite it afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.stateHolder.updateState {
            SleepAssessmentFlowScreenState.Survey(questions, SleepAssessmentSurveyDataOf(questions[0]), false)
        }

        // No answer has been picked, so Continue leaves the flow on position 0.
        viewModel.onContinueClick()
        assertEquals(0, viewModel.question().position)

        viewModel.onAnswerPick("b0")
        // With "b0" picked, Continue moves to position 1, and the new question starts with nothing
        // selected.
        viewModel.onContinueClick()
        assertEquals(1, viewModel.question().position)
        assertTrue(viewModel.question().answers.none { it.selected })

        // Back returns to question 0 with its earlier pick intact: the second choice, "b0", is
        // selected again.
        viewModel.onBackClick()
        assertEquals(listOf(false, true), viewModel.question().answers.map { it.selected })

        val events = mutableListOf<SleepAssessmentEvent>()
        // observeForever needs no lifecycle owner, so every event posted from here on is
        // collected.
        viewModel.events.observeForever { events += it }
        viewModel.onBackClick()
        // The last event, as the survey's failed load (no data source here) may have posted an error first.
        assertEquals(SleepAssessmentEvent.CloseEvent, events.last())
    }

    /**
     * Builds survey data for one question. Each choice becomes an unselected SurveyAnswer keyed by
     * the question and choice ids, and `!!` throws if either id is null.
     */
    private fun SleepAssessmentSurveyDataOf(question: Question) = unnamed.SleepAssessmentSurveyData(
        size = questions.size, position = question.position, preambleText = "", title = question.title, shorthand = "", subtitle = "",
        answers = question.answers.choices.map { SurveyAnswer(question.id!!, it.id!!, it.text, question.title, "", false) }
    )
}
