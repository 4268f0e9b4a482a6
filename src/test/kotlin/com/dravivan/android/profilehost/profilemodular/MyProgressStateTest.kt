/*
 * Checks the two lookups on the my-progress state that pick data for the selected metric: the
 * assessment whose metric matches, and the check-in state keyed by that metric, each null when
 * nothing matches.
 */
package com.dravivan.android.profilehost.profilemodular

import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.memberoutcomes.data.domain.getDefaultAssessment
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgress
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.getSelectedAssessment
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.selectedMetricState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MyProgressStateTest {

    @Test
    fun theSelectedMetricPicksItsAssessmentAndCheckIn() {
        val stress = getDefaultAssessment()
        // The copy gets its own metric and survey id, which shows the lookup chooses by metric and
        // not by position in the list.
        val anxiety = stress.copy(metric = Metric.ANXIETY, surveyId = "anxiety-1")
        val checkIn = MyProgress.CheckInState(isCheckInEnabled = true, checkInLabelText = "Check in")
        val state = MyProgress.State(selectedMetric = Metric.ANXIETY, assessments = listOf(stress, anxiety), checkInState = mapOf(Metric.ANXIETY to checkIn))

        assertEquals("anxiety-1", state.getSelectedAssessment()?.surveyId)
        assertEquals(checkIn, state.selectedMetricState())
        // Neither the list nor the map has an entry for DEPRESSION, so both lookups give null
        // instead of falling back to another entry.
        assertNull(state.copy(selectedMetric = Metric.DEPRESSION).getSelectedAssessment())
        assertNull(state.copy(selectedMetric = Metric.DEPRESSION).selectedMetricState())
    }
}
