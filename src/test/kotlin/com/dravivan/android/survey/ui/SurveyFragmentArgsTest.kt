/*
 * Checks that the survey arguments built by the profile screen's direction read back unchanged and
 * survive a bundle round trip. It also checks that a bundle without the metric is rejected.
 */
package com.dravivan.android.survey.ui

import androidx.core.os.bundleOf
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.profilehost.profilemodular.ProfileModularFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyFragmentArgsTest {

    @Test
    fun theSurveyReadsWhatTheProgressCheckInSends() {
        val direction = ProfileModularFragmentDirections.actionProfileFragmentModularToSurveyFragment(
            "survey-1", SurveyType.MEMBER_OUTCOMES, Metric.ANXIETY
        )
        val args = SurveyFragmentArgs.fromBundle(direction.arguments)
        assertEquals("survey-1", args.surveyId)
        assertEquals(SurveyType.MEMBER_OUTCOMES, args.surveyType)
        assertEquals(Metric.ANXIETY, args.assessmentMetric)
        // Writing the arguments to a bundle and reading them back must give an equal object.
        assertEquals(args, SurveyFragmentArgs.fromBundle(args.toBundle()))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aMissingMetricIsRefused() {
        // Only surveyId and surveyType are set, and fromBundle is expected to throw
        // IllegalArgumentException because assessmentMetric is absent.
        SurveyFragmentArgs.fromBundle(bundleOf("surveyId" to "survey-1", "surveyType" to SurveyType.MEMBER_OUTCOMES))
    }
}
