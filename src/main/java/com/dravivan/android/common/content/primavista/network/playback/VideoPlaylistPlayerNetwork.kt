package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.VideoPlaylistPlayer
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.dravivan.android.player.models.PlayerOrientation
import com.google.gson.annotations.SerializedName

data class VideoPlaylistPlayerNetwork(
    @field:SerializedName("automaticallyHidesTopPlayerControls")
    val automaticallyHidesTopPlayerControls: Boolean,
    @field:SerializedName("isSegmentTransitionAnimationsEnabled")
    val isSegmentTransitionAnimationsEnabled: Boolean,
    @field:SerializedName("shouldLetterboxForPortrait")
    val shouldLetterboxForPortrait: Boolean,
    @field:SerializedName("shouldLetterboxForLandscape")
    val shouldLetterboxForLandscape: Boolean,
    @field:SerializedName("allowsCaptions")
    val allowsCaptions: Boolean,
    @field:SerializedName("orientation")
    val orientation: String
) : InterfaceNetwork {
    /**
     * Arguments are positional, so their order must match the VideoPlaylistPlayer constructor's
     * parameters.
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
