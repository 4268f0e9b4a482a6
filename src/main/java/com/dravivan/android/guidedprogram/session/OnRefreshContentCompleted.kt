/*
 * After a content refresh, tracks the session screen view, fires content-fetch events, logs a
 * next-segment impression when present, and opens the store if an upsell is flagged.
 */
package com.dravivan.android.guidedprogram.session

import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.guidedprogram.session.composable.GuidedProgramListItem

suspend fun GuidedProgramSessionViewModel.onRefreshContentCompleted() {
    val metaData = state.metaData

    trackScreenView(Screen.GuidedProgramSession(state.metaData.programSlug))

    // Title of the first program header item, or null if no header or module item exists.
    val contentId =
        state.items
            .filterIsInstance<GuidedProgramListItem.ProgramHeaderItem>()
            .firstOrNull()?.contentModuleItem?.title

    // Only a non-null, non-empty title reaches the content-fetch callback.
    contentId?.takeIf { it.isNotEmpty() }?.let(
        FireEventsOnContentFetchCallback(
            this@onRefreshContentCompleted,
            metaData
        )
    )

    val nextSegmentModel = state.items.filterIsInstance<GuidedProgramListItem.NextSegmentItem>().firstOrNull()
    if (nextSegmentModel != null) {
        trackModuleImpression(
            placementModule = PlacementModule.GuidedProgramSessionNextSegment(metaData.programSlug),
            eventName = EventName.GuidedProgramSegmentProgress(metaData.programSlug),
            screen = Screen.GuidedProgramSession(metaData.programSlug),
            additionalInfo = mapOf("next_segment" to nextSegmentModel.nextSegment)
        )
    }

    // Clearing the flag makes this a one-shot: later calls skip the store unless showUpsell is set
    // again.
    if (state.metaData.showUpsell) {
        stateHolder.updateState(ClearShowUpsellUpdate)

        events.value = GuidedProgramSessionEvent.OpenStore
    }
}
