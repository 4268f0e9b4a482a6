package unnamed

/**
 * A player's settings drawer: the chosen subtitle track and playback speed. Players show on a
 * dark theme.
 */
class PlayerSettings {
    val isDarkMode = true
    var subtitleIndex = 0
    var speedIndex = 0

    fun selectedSubtitleIndex() = subtitleIndex

    fun selectedSpeedIndex() = speedIndex
}
