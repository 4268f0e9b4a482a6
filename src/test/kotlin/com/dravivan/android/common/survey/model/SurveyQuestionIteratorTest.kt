/*
 * Steps the survey question iterator through three stub questions and checks its position and
 * progress text. nextQuestion and previousQuestion are properties, and each read moves the
 * position, so every read in these tests is a step, not a lookup.
 */
package com.dravivan.android.common.survey.model

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.survey.IAnswer
import com.dravivan.android.common.survey.IQuestion
import com.dravivan.android.core.common.resource.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyQuestionIteratorTest {

    /**
     * Stub question with no answers and no choice; only the title is checked.
     */
    private class Question(override val title: String) : IQuestion {
        override val answers: List<IAnswer> = emptyList()
        override var choice: IAnswer? = null
    }

    private val questions = listOf(Question("a"), Question("b"), Question("c"))
    /**
     * StringProvider needs a real application context to produce the accessible "Question n of m"
     * text.
     */
    private val iterator = SurveyQuestionIterator<Question>(
        StringProvider(ApplicationProvider.getApplicationContext<Application>())
    ).apply { setUpQuestions(questions) }

    @Test
    fun stepsForwardAndBackAndStopsAtBothEnds() {
        // The position starts before the first question, so the first next read returns a, and a
        // previous read from a returns null.
        assertEquals("a", iterator.nextQuestion?.title)
        assertNull(iterator.previousQuestion)
        assertEquals("b", iterator.nextQuestion?.title)
        assertEquals("c", iterator.nextQuestion?.title)
        // Reading past c returns null but leaves the position at 3. The previous read then lands
        // on b at position 2.
        assertNull(iterator.nextQuestion)
        assertEquals(3, iterator.questionPosition)
        assertEquals("b", iterator.previousQuestion?.title)
        assertEquals(2, iterator.questionPosition)
    }

    @Test
    fun progressCountsTheCurrentQuestionOfAll() {
        // Two reads make b the current question, so progress shows 2/3.
        iterator.nextQuestion
        iterator.nextQuestion

        assertEquals("2/3", iterator.progressText)
        assertEquals("Question 2 of 3", iterator.progressContentDescription)
    }
}
