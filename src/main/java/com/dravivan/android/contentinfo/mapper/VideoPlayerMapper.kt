/*
 * Maps a stored video player row to the domain `VideoPlayer`.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.primavista.model.playback.VideoPlayer
import com.dravivan.android.contentinfo.room.entity.VideoPlayerDb

class VideoPlayerMapper {

    /**
     * A missing shareable flag maps to false.
     */
    fun toDomainObject(videoPlayerDb: VideoPlayerDb) =
        VideoPlayer(
            shareable = videoPlayerDb.shareable ?: false
        )
}
