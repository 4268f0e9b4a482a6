package unnamed

/**
 * One metric's score card: the score, the title of the segment it falls in, the description, the
 * member's note, and the segments drawn as the level indicator.
 */
data class SurveyResultState(
    val score: Int,
    val title: String,
    val description: String,
    val notes: String?,
    val indicators: List<ScoreIndicator>
)
