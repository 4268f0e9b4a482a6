package unnamed

/**
 * One band of the sleep score's scale: its label and the scores it covers.
 */
data class ChartSegment(val label: String, val range: IntRange)

/**
 * The sleep assessment's result: the score, the band it falls in (subtitle and description) and
 * the scale's bands.
 */
data class SleepAssessmentResult(
    val title: String,
    val subtitle: String,
    val description: String,
    val disclaimerText: String,
    val overallScore: Int,
    val scoreRange: List<ChartSegment>
)
