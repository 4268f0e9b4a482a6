/*
 * Checks how the survey state's page text combines the current page and the total, and that
 * building the state without a metric throws.
 */
package com.dravivan.android.survey.ui

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.memberoutcomes.data.domain.Metric
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyStateTest {

    @Test
    fun pageNumberFollowsBothThePageAndTheTotal() {
        val state = SurveyState(
            SavedStateHandle(mapOf("surveyId" to "s1", "surveyType" to SurveyType.MEMBER_OUTCOMES, "assessmentMetric" to Metric.STRESS))
        )
        val texts = mutableListOf<String>()
        state.pageNumberText.observeForever { texts += it }

        state.currentPage.value = 3
        state.totalPages.value = 5
        state.currentPage.value = 4

        // The text updates on each change of either value. Before totalPages is set the total
        // reads 0, giving 3/0, then 3/5, then 4/5.
        assertEquals(listOf("3/0", "3/5", "4/5"), texts)
    }

    @Test(expected = IllegalStateException::class)
    fun aSurveyWithoutItsMetricIsRefused() {
        SurveyState(SavedStateHandle(mapOf("surveyId" to "s1", "surveyType" to SurveyType.MEMBER_OUTCOMES)))
    }
}
