package com.dravivan.android.common.content.primavista.network.playback

import android.graphics.Color

import com.dravivan.android.common.content.domain.Theme
import com.dravivan.android.common.content.primavista.model.playback.AudioPlayer
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork

import unnamed.JsonFieldName

data class AudioPlayerNetwork(
    @field:JsonFieldName("title") val title: String,
    @field:JsonFieldName("subtitle") val subtitle: String,
    @field:JsonFieldName("durationRange") val durationRange: String,
    @field:JsonFieldName("secondaryColor") val secondaryColor: String,
    @field:JsonFieldName("tertiaryColor") val tertiaryColor: String,
    @field:JsonFieldName("patternMediaId") val patternMediaId: Int?,
    @field:JsonFieldName("colorTheme") val colorTheme: String,
    @field:JsonFieldName("shareable") val shareable: Boolean?,
    @field:JsonFieldName("forwardPeriodInSec") val forwardPeriodInSec: Int,
    @field:JsonFieldName("rewindPeriodInSec") val rewindPeriodInSec: Int
) : InterfaceNetwork {
    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as one
     * not in #RRGGBB or #AARRGGBB form. A bad secondaryColor or tertiaryColor therefore fails the
     * whole mapping instead of falling back. A missing shareable becomes false.
     */
    override fun toDomainObject(): AudioPlayer =
        AudioPlayer(
            title,
            subtitle,
            durationRange,
            Color.parseColor(secondaryColor),
            Color.parseColor(tertiaryColor),
            patternMediaId,
            Theme.fromString(colorTheme),
            shareable ?: false,
            forwardPeriodInSec,
            rewindPeriodInSec
        )
}
