/*
 * Lists the content kinds a tile can show, each with an optional 16dp type icon and an
 * accessibility string. fromIconCategory maps a category string to a kind, and localizedString
 * gives the spoken label for each kind.
 */
package com.dravivan.android.core.common.widget.content.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravivan.android.core.common.R

enum class ContentTileDisplayType (
    @DrawableRes val displayIconDrawableRes: Int? = null) {
    AUDIO(R.drawable.ic_content_audio_16dp),
    VIDEO(R.drawable.ic_content_video_16dp),
    MUSIC(R.drawable.ic_content_music_16dp),
    PODCAST(R.drawable.ic_content_podcast_16dp),
    ASSESSMENT(R.drawable.ic_content_writing_16dp),
    /**
     * GUIDED_PROGRAM takes the null default, so it has no type icon.
     */
    GUIDED_PROGRAM;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "PODCAST", "GUIDED_PROGRAM" and any unknown or
         * differently cased string all fall back to AUDIO.
         */
        fun fromIconCategory(iconCategory: String): ContentTileDisplayType {
            return when (iconCategory) {
                "AUDIO" -> AUDIO
                "VIDEO" -> VIDEO
                "MUSIC" -> MUSIC
                "ASSESSMENT" -> ASSESSMENT
                else -> AUDIO
            }
        }
    }

    @get:StringRes
    val localizedString: Int
        get() = when (this) {
            // PODCAST reuses the audio label.
            AUDIO,PODCAST -> R.string.audio_accessibility
            VIDEO -> R.string.video_accessibility
            MUSIC -> R.string.music_accessibility
            ASSESSMENT -> R.string.assessment_accessibility
            GUIDED_PROGRAM -> R.string.guided_program_accessibility
        }
}
