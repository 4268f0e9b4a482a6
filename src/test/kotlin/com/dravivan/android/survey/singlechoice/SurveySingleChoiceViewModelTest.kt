/*
 * Builds the single-choice view model from a saved-state question, its number and its metric. It
 * checks the order the choices are shown in and how a tap becomes a Save command.
 */
package com.dravivan.android.survey.singlechoice

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.survey.Answers
import com.dravivan.android.core.common.survey.Choice
import com.dravivan.android.core.common.survey.Question
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.memberoutcomes.data.domain.Metric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveySingleChoiceViewModelTest {
    private val never = Choice("c2", 2, "Never")
    private val often = Choice("c1", 1, "Often")
    /**
     * Never, numbered 2, is listed before Often, numbered 1, so the expected order shows the
     * choices sorted by that number.
     */
    private val question = Question("q1", Answers(listOf(never, often)), "single_choice", 1, "How often?")
    private val viewModel = SurveySingleChoiceViewModel(
        SurveySingleChoiceState(
            SavedStateHandle(mapOf("ARG_NUMBER" to 1, "ARG_QUESTION" to question, "ARG_ASSESSMENT_METRIC" to Metric.STRESS))
        ),
        MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {})
    )

    @Test
    fun choicesComeInTheirPositionsAndATapSavesTheChoiceOnce() {
        assertEquals(listOf(often, never), viewModel.state.choices)

        viewModel.onChoiceClick(never)
        // The command holds both the question and the choice that was tapped.
        val save = viewModel.state.viewCommands.value as SurveySingleChoiceState.ViewCommand.Save
        assertEquals(question, save.question)
        assertEquals(never, save.choice)

        // Tapping the chosen answer again saves nothing more.
        viewModel.state.viewCommands.value = null
        viewModel.onChoiceClick(never)
        assertNull(viewModel.state.viewCommands.value)
    }
}
