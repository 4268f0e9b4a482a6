/*
 * Reads the optional shareable flag for a video player and maps it to the VideoPlayer model.
 */
package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.VideoPlayer
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.google.gson.annotations.SerializedName

data class VideoPlayerNetwork(
    @SerializedName("shareable")
    val shareable: Boolean?
) : InterfaceNetwork {
    /**
     * A missing or null shareable value becomes false, so VideoPlayer always gets a definite flag.
     */
    override fun toDomainObject() = VideoPlayer(shareable = shareable ?: false)
}
