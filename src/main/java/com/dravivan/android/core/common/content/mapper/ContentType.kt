/*
 * Maps content type strings to enum entries and folds each entry into one of three player
 * categories.
 */
package com.dravivan.android.core.common.content.mapper

enum class ContentType(val contentType: String) {
    COURSE("COURSE"),
    SLEEPCAST("SLEEPCAST"),
    ONEOFF("ONEOFF"),
    EDHS("EDHS"),
    ANIMATION("ANIMATION"),
    OBSTACLE("OBSTACLE"),
    TECHNIQUE("TECHNIQUE"),
    COURSE_ACTIVITY("COURSE_ACTIVITY"),
    PLAYLIST("PLAYLIST"),
    LANDSCAPE_VIDEO("LANDSCAPE_VIDEO"),
    INTEGRATED_AUDIO("INTEGRATED_AUDIO"),
    WAKEUP("WAKEUP"),
    PODCAST("PODCAST"),
    GROUP_MEDITATION("GROUP_MEDITATION"),
    INTERVIEW("INTERVIEW"),
    SURVEY("SURVEY"),

    /**
     * Returned by fromString whenever no entry name matches the input.
     */
    UNKNOWN("");

    fun toPlayerType(): ContentTypePlayer {
        return when (this) {
            EDHS -> ContentTypePlayer.EDHS
            WAKEUP -> ContentTypePlayer.WAKEUP
            else -> ContentTypePlayer.CONTENT
        }
    }

    companion object {
        fun fromString(contentType: String): ContentType {
            // Matches on the entry name after uppercasing the input, so "sleepcast" gives
            // SLEEPCAST; the contentType property is never consulted, and any unmatched string
            // gives UNKNOWN.
            return entries.firstOrNull { it.name == contentType.uppercase() } ?: UNKNOWN
        }
    }
}
