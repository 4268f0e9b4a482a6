/*
 * Turns a stored dual-channel audio player row into its domain object, copying the title and
 * background media id and treating a missing shareable flag as false.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.primavista.model.playback.AudioPlayerDualChannel
import com.dravivan.android.contentinfo.room.entity.AudioPlayerDualChannelDb

class AudioPlayerDualChannelMapper {

    fun toDomainObject(audioPlayerDualChannelDb: AudioPlayerDualChannelDb): AudioPlayerDualChannel {
        return AudioPlayerDualChannel(
            title = audioPlayerDualChannelDb.title,
            playerBackgroundMediaId = audioPlayerDualChannelDb.playerBackgroundMediaId,
            shareable = audioPlayerDualChannelDb.shareable ?: false
        )
    }
}
