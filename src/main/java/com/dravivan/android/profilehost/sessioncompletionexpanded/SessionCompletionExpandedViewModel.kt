/*
 * Turns the completion model's group collection category into the screen's look and records the
 * exit. The init block runs once per view model. It writes every colour and visibility field of
 * the shared state and sends one image command. Singles get a fixed hex palette and an icon, while
 * any other category takes the model's primary and secondary colours and a background image.
 * onCloseClicked logs a JourneyQuote exit event through the base tracker and then navigates back.
 */
package com.dravivan.android.profilehost.sessioncompletionexpanded

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule

class SessionCompletionExpandedViewModel(
    val state: SessionCompletionExpandedState,
    val mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen.JourneyQuote
        get() = Screen.JourneyQuote

    // Group collection categories that get their own styling
    private companion object {
        const val GROUP_COLLECTION_CATEGORY_SINGLES = "DISCOVER_SINGLES"
        const val GROUP_COLLECTION_CATEGORY_EDHS = "EVERYDAY_HEADSPACE"
    }

    /**
     * Only one of the two image commands is ever sent: SetIconImage for singles,
     * SetBackgroundImage otherwise. It is set here, during construction, before the activity
     * attaches its observer in onViewLoad.
     */
    init {
        val sessionCompletionCategory = state.sessionCompletionTimelineModel.groupCollectionCategory

        when (sessionCompletionCategory) {
            // Singles hide the description and show the icon. The share button inverts the screen
            // colours: its fill is #FAF7F2 and its icon takes the #F47D31 background colour.
            GROUP_COLLECTION_CATEGORY_SINGLES -> {
                state.descriptionVisibility.value = false
                state.iconVisibility.value = true
                state.backgroundColor.value = "#F47D31"
                state.quoteImageColor.value = "#FAF7F2"
                state.quoteTextColor.value = "#FFFFFF"
                state.shareButtonBackgroundColor.value = "#FAF7F2"
                state.shareButtonIconColor.value = "#F47D31"
                state.viewCommandStream.value = SessionCompletionExpandedState.ViewCommand.SetIconImage(
                    state.sessionCompletionTimelineModel.iconMediaId
                )
            }
            else -> {
                state.iconVisibility.value = false
                state.quoteTextColor.value = state.sessionCompletionTimelineModel.secondaryColor
                state.backgroundColor.value = state.sessionCompletionTimelineModel.primaryColor
                // The share button mirrors the screen: its fill is the text colour (secondary) and
                // its icon the background colour (primary).
                state.shareButtonBackgroundColor.value = state.sessionCompletionTimelineModel.secondaryColor
                state.shareButtonIconColor.value = state.sessionCompletionTimelineModel.primaryColor
                state.viewCommandStream.value = SessionCompletionExpandedState.ViewCommand.SetBackgroundImage(
                    state.sessionCompletionTimelineModel.backgroundMediaId
                )
                // This check only separates EDHS from the rest, since singles were handled above.
                // For example, EVERYDAY_HEADSPACE gets a quote image in the secondary colour and
                // no description, while any other value keeps #FAF7F2 and shows the description.
                when (sessionCompletionCategory) {
                    GROUP_COLLECTION_CATEGORY_EDHS -> {
                        state.quoteImageColor.value = state.sessionCompletionTimelineModel.secondaryColor
                        state.descriptionVisibility.value = false
                    }
                    else -> {
                        state.quoteImageColor.value = "#FAF7F2"
                        state.descriptionVisibility.value = true
                    }
                }
            }
        }
    }

    /**
     * journey_type carries the model's viewType value, so the exit event records which kind of
     * journey was shown.
     */
    private fun trackSessionCompletionClosed() {
        trackActivityCta(
            eventName = EventName.JourneyQuoteExit,
            ctaLabel = CtaLabel.Exit,
            placementModule = PlacementModule.Journey,
            additionalInfo = mapOf(
                "journey_type" to state.sessionCompletionTimelineModel.viewType.value
            ),
            activityStatus = ActivityStatus.Exit
        )
    }

    /**
     * The exit is logged first, then the screen is left; both go through BaseViewModel helpers.
     */
    fun onCloseClicked() {
        trackSessionCompletionClosed()
        navigateBack()
    }
}
