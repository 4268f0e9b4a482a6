package unnamed

import com.dravivan.android.guidedprogram.sleep.SurveyAnswer

/**
 * A sleep assessment question as shown: its position (from 0) among size questions, its texts and
 * its choices.
 */
data class SleepAssessmentSurveyData(
    val size: Int,
    val position: Int,
    val preambleText: String,
    val title: String,
    val shorthand: String,
    val subtitle: String,
    val answers: List<SurveyAnswer>
)
