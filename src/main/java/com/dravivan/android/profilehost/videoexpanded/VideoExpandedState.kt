/*
 * Reads the journey video model the screen was opened with from its saved state, under
 * "videoTimelineModel". Also carries the command stream that the view model writes and
 * VideoExpandedActivity observes.
 */
package com.dravivan.android.profilehost.videoexpanded

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.profilehost.journey.models.VideoTimelineModel

class VideoExpandedState(savedStateHandle: SavedStateHandle) {
    sealed class ViewCommand {
        class LaunchVideoPlayer(val contentItem: ContentItem) : ViewCommand()
        /**
         * The id is nullable, though the view model only sends it with a non-null id; the activity
         * checks again.
         */
        class SetExpandedMediaImage(val expandedImageMediaId: String?) : ViewCommand()
    }

    private companion object {
        const val EXTRA_VIDEO_TIMELINE_MODEL = "videoTimelineModel"
    }

    val videoTimelineModel = savedStateHandle.require<VideoTimelineModel>(EXTRA_VIDEO_TIMELINE_MODEL)
    val viewCommandStream = SingleLiveEvent<ViewCommand>()
}
