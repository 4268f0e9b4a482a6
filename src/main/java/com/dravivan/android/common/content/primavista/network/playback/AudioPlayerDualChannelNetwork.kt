package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.AudioPlayerDualChannel
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork

import unnamed.JsonFieldName

data class AudioPlayerDualChannelNetwork(
    @field:JsonFieldName("title") val title: String,
    @field:JsonFieldName("playerBackgroundMediaId") val playerBackgroundMediaId: Int,
    @field:JsonFieldName("shareable") val shareable: Boolean?
) : InterfaceNetwork {
    /**
     * A missing shareable flag maps to false. Title and playerBackgroundMediaId are non-null and
     * pass through unchanged.
     */
    override fun toDomainObject() = AudioPlayerDualChannel(title, playerBackgroundMediaId, shareable ?: false)
}
