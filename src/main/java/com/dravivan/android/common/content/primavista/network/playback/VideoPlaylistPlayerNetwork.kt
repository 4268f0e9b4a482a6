package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.VideoPlaylistPlayer
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.dravivan.android.player.models.PlayerOrientation
import unnamed.bq6

/**
 * Wire model for the player settings; JSON keys come from the annotations, so renaming a property
 * leaves the parsed field unchanged.
 */
data class VideoPlaylistPlayerNetwork(
    @field:bq6("automaticallyHidesTopPlayerControls")
    val automaticallyHidesTopPlayerControls: Boolean,
    @field:bq6("isSegmentTransitionAnimationsEnabled")
    val isSegmentTransitionAnimationsEnabled: Boolean,
    @field:bq6("shouldLetterboxForPortrait")
    val shouldLetterboxForPortrait: Boolean,
    @field:bq6("shouldLetterboxForLandscape")
    val shouldLetterboxForLandscape: Boolean,
    @field:bq6("allowsCaptions")
    val allowsCaptions: Boolean,
    @field:bq6("orientation")
    val orientation: String
) : InterfaceNetwork {
    /**
     * Arguments are positional and must follow VideoPlaylistPlayer's parameter order; orientation
     * stays a raw string until converted here.
     */
    override fun toDomainObject() = VideoPlaylistPlayer(
        automaticallyHidesTopPlayerControls,
        isSegmentTransitionAnimationsEnabled,
        shouldLetterboxForPortrait,
        shouldLetterboxForLandscape,
        allowsCaptions,
        PlayerOrientation.fromId(orientation)
    )
}
