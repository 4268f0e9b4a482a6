/*
 * Callback that takes a completion text and records a module impression for the guided program
 * session header through the view model's tracking. The placement, event name and screen contracts
 * are all keyed by the program slug. The completion text, session and segment go along as extra
 * properties.
 */
package com.dravivan.android.guidedprogram.session

import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData

internal class FireEventsOnContentFetchCallback(
    private val model: GuidedProgramSessionViewModel,
    private val metadata: GuidedProgramMetaData
) : Function1<String, Unit> {
    override fun invoke(completionText: String) {
        // The metadata is fixed when the callback is built. If the session or segment changes
        // after that, the event still reports the old values.
        val guidedProgramSessionModuleSectionContract = PlacementModule.GuidedProgramSessionHeader(metadata.programSlug)
        val eventNameContract = EventName.GuidedProgramSessionHeader(metadata.programSlug)
        val screenContract = Screen.GuidedProgramSession(metadata.programSlug)
        val additionalEventProperties =
            mapOf(
                "completion_text" to completionText,
                "session" to metadata.currentSession,
                "segment" to metadata.currentSegment
            )
        model.trackModuleImpression(
            guidedProgramSessionModuleSectionContract,
            eventNameContract,
            screenContract,
            additionalInfo = additionalEventProperties
        )
    }
}
