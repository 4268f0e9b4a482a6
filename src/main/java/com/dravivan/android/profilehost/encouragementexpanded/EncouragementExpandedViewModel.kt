/*
 * Prepares the expanded encouragement screen and handles its close action. At construction it
 * reads the model from the injected state, derives the image URL and the share-button visibility,
 * and posts both to that state for the view to observe. Closing records an exit tracking event and
 * then navigates back through the base view model.
 */
package com.dravivan.android.profilehost.encouragementexpanded

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.core.common.ui.DisplayHelper
import com.dravivan.android.core.common.ui.ImageUtils
import javax.inject.Inject

class EncouragementExpandedViewModel @Inject constructor(
    val state: EncouragementExpandedState,
    val mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {
    override val screen: Screen.JourneyEncouragement
        get() = Screen.JourneyEncouragement

    private fun trackEncouragementClosed() {
        trackActivityCta(
            eventName = EventName.JourneyQuoteExit,
            ctaLabel = CtaLabel.Exit,
            placementModule = PlacementModule.Journey,
            additionalInfo = mapOf("journey_type" to state.encouragementTimelineModel.viewType.value),
            activityStatus = ActivityStatus.Exit
        )
    }

    init {
        // Without an expanded media id no URL is generated, and imageUrl keeps its initial value.
        val mediaId = state.encouragementTimelineModel.expandedImageMediaId

        mediaId?.let {
            state.imageUrl
                .value = ImageUtils.generateImageUrl(mediaId, DisplayHelper.screenWidth, 0)
        }

        // Sent once at construction, so the share button follows the model's isShareable flag.
        state.viewCommandStream.value = EncouragementExpandedState.ViewCommand.SetShareButtonVisibility(
            visibility = state.encouragementTimelineModel.isShareable
        )
    }

    fun onCloseClicked() {
        // Tracked before navigating back, and tagged with the entry's view type as journey_type.
        trackEncouragementClosed()
        navigateBack()
    }
}
