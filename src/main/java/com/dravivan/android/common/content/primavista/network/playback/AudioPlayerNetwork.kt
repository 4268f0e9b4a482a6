package com.dravivan.android.common.content.primavista.network.playback

import android.graphics.Color

import com.dravivan.android.common.content.domain.Theme
import com.dravivan.android.common.content.primavista.model.playback.AudioPlayer
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork

import com.google.gson.annotations.SerializedName

data class AudioPlayerNetwork(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("subtitle") val subtitle: String,
    @field:SerializedName("durationRange") val durationRange: String,
    @field:SerializedName("secondaryColor") val secondaryColor: String,
    @field:SerializedName("tertiaryColor") val tertiaryColor: String,
    @field:SerializedName("patternMediaId") val patternMediaId: Int?,
    @field:SerializedName("colorTheme") val colorTheme: String,
    @field:SerializedName("shareable") val shareable: Boolean?,
    @field:SerializedName("forwardPeriodInSec") val forwardPeriodInSec: Int,
    @field:SerializedName("rewindPeriodInSec") val rewindPeriodInSec: Int
) : InterfaceNetwork {
    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
     * malformed hex value. One bad colour therefore fails the whole conversion.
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
