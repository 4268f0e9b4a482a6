/*
 * Describes how an audio player screen is set up (titles, duration text, colors, pattern media,
 * theme, sharing, skip periods) and maps it to the AudioPlayerDb Room row for storage.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.common.content.domain.Theme
import com.dravivan.android.contentinfo.room.entity.AudioPlayerDb
import com.dravivan.android.core.common.content.primavista.InterfaceDomain

data class AudioPlayer(
    val title: String,
    val subtitle: String,
    val durationRange: String,
    val secondaryColor: Int,
    val tertiaryColor: Int,
    val patternMediaId: Int?,
    val colorTheme: Theme,
    val shareable: Boolean,
    val forwardPeriodInSec: Int,
    val rewindPeriodInSec: Int
) : InterfaceDomain {

    /**
     * Colors are stored as decimal text, so 0xFF0000 becomes "16711680" and an opaque ARGB value
     * such as 0xFF000000 becomes "-16777216"; the theme is stored by its enum name, and every row
     * built here gets contentId "0".
     */
    override fun toDatabaseObject(): AudioPlayerDb = AudioPlayerDb(
        contentId = "0",
        title = this.title,
        subtitle = this.subtitle,
        durationRange = this.durationRange,
        secondaryColor = this.secondaryColor.toString(),
        tertiaryColor = this.tertiaryColor.toString(),
        patternMediaId = this.patternMediaId,
        colorTheme = this.colorTheme.name,
        shareable = this.shareable,
        forwardPeriodInSec = this.forwardPeriodInSec,
        rewindPeriodInSec = this.rewindPeriodInSec
    )
}
