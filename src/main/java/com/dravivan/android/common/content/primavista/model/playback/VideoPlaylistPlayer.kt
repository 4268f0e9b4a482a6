/*
 * Domain model of playlist player display options that maps them to a database entity. The options
 * are control hiding, segment transition animations, letterboxing per orientation, captions and
 * orientation.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.VideoPlaylistPlayerDb
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.player.models.PlayerOrientation

data class VideoPlaylistPlayer(
    val automaticallyHidesTopPlayerControls: Boolean,
    val isSegmentTransitionAnimationsEnabled: Boolean,
    val shouldLetterboxForPortrait: Boolean,
    val shouldLetterboxForLandscape: Boolean,
    val allowsCaptions: Boolean,
    val orientation: PlayerOrientation
) : InterfaceDomain {
    /**
     * Arguments are positional and five are Booleans, so their order must match
     * VideoPlaylistPlayerDb's constructor or values swap silently. The first is always "0".
     * Orientation is stored by enum name, so renaming a PlayerOrientation constant changes what
     * gets written.
     */
    override fun toDatabaseObject(): VideoPlaylistPlayerDb = VideoPlaylistPlayerDb(
        "0",
        automaticallyHidesTopPlayerControls,
        isSegmentTransitionAnimationsEnabled,
        shouldLetterboxForPortrait,
        shouldLetterboxForLandscape,
        allowsCaptions,
        orientation.name
    )
}
