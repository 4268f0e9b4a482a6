/*
 * Maps a stored video playlist player row to the domain `VideoPlaylistPlayer`, copying its display
 * flags and converting the stored orientation id.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.primavista.model.playback.VideoPlaylistPlayer
import com.dravivan.android.contentinfo.room.entity.VideoPlaylistPlayerDb
import com.dravivan.android.player.models.PlayerOrientation

class VideoPlaylistPlayerMapper {
    /**
     * Arguments are positional: five flags in constructor order, then the orientation resolved
     * from its stored id through `PlayerOrientation.fromId`.
     */
    fun toDomainObject(videoPlaylistPlayerDb: VideoPlaylistPlayerDb) =
        VideoPlaylistPlayer(
            videoPlaylistPlayerDb.automaticallyHidesTopPlayerControls,
            videoPlaylistPlayerDb.isSegmentTransitionAnimationsEnabled,
            videoPlaylistPlayerDb.shouldLetterboxForPortrait,
            videoPlaylistPlayerDb.shouldLetterboxForLandscape,
            videoPlaylistPlayerDb.allowsCaptions,
            PlayerOrientation.fromId(videoPlaylistPlayerDb.orientation)
        )
}
