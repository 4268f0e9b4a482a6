/*
 * Holds one content id's playlist player settings: top-control hiding, segment transition
 * animations, letterboxing per orientation, captions and an orientation string.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity

data class VideoPlaylistPlayerDb(
    val contentId: String,
    val automaticallyHidesTopPlayerControls: Boolean,
    val isSegmentTransitionAnimationsEnabled: Boolean,
    val shouldLetterboxForPortrait: Boolean,
    val shouldLetterboxForLandscape: Boolean,
    val allowsCaptions: Boolean,
    val orientation: String
) : InterfaceEntity
