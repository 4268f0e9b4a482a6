/*
 * Builds the domain audio player from its stored row, applying toInt to both stored colors,
 * parsing the theme text through Theme.fromString, and filling missing optional values with
 * defaults.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.domain.Theme
import com.dravivan.android.common.content.primavista.model.playback.AudioPlayer
import com.dravivan.android.contentinfo.room.entity.AudioPlayerDb

class AudioPlayerMapper {

    /**
     * A null shareable becomes false, and null forward or rewind periods become 0, so a row with
     * no seek periods yields 0 for both.
     */
    fun toDomainObject(audioPlayerDb: AudioPlayerDb): AudioPlayer {
        return AudioPlayer(
            title = audioPlayerDb.title,
            subtitle = audioPlayerDb.subtitle,
            durationRange = audioPlayerDb.durationRange,
            secondaryColor = audioPlayerDb.secondaryColor.toInt(),
            tertiaryColor = audioPlayerDb.tertiaryColor.toInt(),
            patternMediaId = audioPlayerDb.patternMediaId,
            colorTheme = Theme.fromString(audioPlayerDb.colorTheme),
            shareable = audioPlayerDb.shareable ?: false,
            forwardPeriodInSec = audioPlayerDb.forwardPeriodInSec ?: 0,
            rewindPeriodInSec = audioPlayerDb.rewindPeriodInSec ?: 0
        )
    }
}
