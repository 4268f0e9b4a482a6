/*
 * Maps each kind of content tile to its 16dp icon and its accessibility string. It also turns an
 * icon-category string into a type, falling back to AUDIO.
 */
package com.dravivan.android.common.widget.content.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravivan.android.R

enum class ContentTileDisplayType(
    @DrawableRes
    val displayIconDrawableRes: Int
) {
    AUDIO(R.drawable.ic_content_audio_16dp),
    VIDEO(R.drawable.ic_content_video_16dp),
    MUSIC(R.drawable.ic_content_music_16dp),
    PODCAST(R.drawable.ic_content_podcast_16dp),
    /**
     * ASSESSMENT reuses the writing icon.
     */
    ASSESSMENT(R.drawable.ic_content_writing_16dp);

    @StringRes
    fun getLocalizedString(): Int =
        when (this) {
            // AUDIO and PODCAST share one accessibility string.
            AUDIO, PODCAST -> R.string.audio_accessibility
            VIDEO -> R.string.video_accessibility
            MUSIC -> R.string.music_accessibility
            ASSESSMENT -> R.string.assessment_accessibility
        }

    companion object {
        /**
         * Matches only these exact uppercase names. Any other string, such as "audio" or
         * "PODCAST", yields AUDIO.
         */
        fun fromIconCategory(iconCategory: String) =
            when (iconCategory) {
                "ASSESSMENT" -> ASSESSMENT
                "AUDIO" -> AUDIO
                "MUSIC" -> MUSIC
                "VIDEO" -> VIDEO
                else -> AUDIO
            }
    }
}
