/*
 * Describes a dual-channel audio player (title, background media, sharing) and maps it to its
 * AudioPlayerDualChannelDb row.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.AudioPlayerDualChannelDb
import com.dravivan.android.core.common.content.primavista.InterfaceDomain

data class AudioPlayerDualChannel(
    val title: String,
    val playerBackgroundMediaId: Int,
    val shareable: Boolean
) : InterfaceDomain {

    /**
     * As in the other playback models, contentId is always "0"; calling toString on the literal
     * returns the same text.
     */
    override fun toDatabaseObject(): AudioPlayerDualChannelDb = AudioPlayerDualChannelDb(
        contentId = "0".toString(),
        title = this.title,
        playerBackgroundMediaId = this.playerBackgroundMediaId,
        shareable = this.shareable
    )
}
