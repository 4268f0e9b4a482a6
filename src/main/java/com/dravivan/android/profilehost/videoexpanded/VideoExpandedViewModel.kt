/*
 * Drives the expanded journey video screen from the model held in VideoExpandedState. On creation
 * it requests the expanded image when the model has one. A video click launches the player only
 * when the model has a video media id. Closing tracks an exit event before navigating back.
 */
package com.dravivan.android.profilehost.videoexpanded

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.player.models.Video

class VideoExpandedViewModel(
    val state: VideoExpandedState,
    val mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen.JourneyVideo
        get() = Screen.JourneyVideo

    init {
        val mediaId = state.videoTimelineModel.expandedImageMediaId
        if (mediaId != null) {
            state.viewCommandStream.value = VideoExpandedState.ViewCommand.SetExpandedMediaImage(mediaId)
        }
    }

    private fun trackVideoClosed() {
        trackActivityCta(
            eventName = EventName.JourneyQuoteExit,
            ctaLabel = CtaLabel.Exit,
            placementModule = PlacementModule.Journey,
            additionalInfo = mapOf("journey_type" to state.videoTimelineModel.viewType.value),
            activityStatus = ActivityStatus.Exit,
        )
    }

    fun onCloseClicked() {
        trackVideoClosed()
        navigateBack()
    }

    fun onVideoClicked() {
        val model = state.videoTimelineModel
        if (model.videoMediaId != null) {
            // The Video built from the model's id, video media id and title is the content item
            // that LaunchVideoPlayer carries to the activity.
            val video = Video(model.id, model.videoMediaId, model.title)
            state.viewCommandStream.value = VideoExpandedState.ViewCommand.LaunchVideoPlayer(video)
        }
    }
}
