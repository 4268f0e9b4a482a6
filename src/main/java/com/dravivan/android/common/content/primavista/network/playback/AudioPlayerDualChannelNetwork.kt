/*
 * Maps the dual-channel audio player payload read by Gson onto the AudioPlayerDualChannel domain
 * model, passing title and background media id through unchanged.
 */
package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.AudioPlayerDualChannel
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork

import com.google.gson.annotations.SerializedName

data class AudioPlayerDualChannelNetwork(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("playerBackgroundMediaId") val playerBackgroundMediaId: Int,
    @field:SerializedName("shareable") val shareable: Boolean?
) : InterfaceNetwork {
    /**
     * A missing or null shareable flag becomes false.
     */
    override fun toDomainObject() = AudioPlayerDualChannel(title, playerBackgroundMediaId, shareable ?: false)
}
