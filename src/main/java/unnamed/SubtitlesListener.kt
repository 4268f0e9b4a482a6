package unnamed

/**
 * Told whether the content the player service loaded has subtitles.
 */
interface SubtitlesListener {
    fun onSubtitlesFound(isSubtitlesFound: Boolean)
}
