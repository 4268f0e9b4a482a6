package unnamed

/**
 * One segment of a score scale, with its label and its inclusive range of scores.
 */
data class ScoreIndicator(val label: String, val range: IntRange)
