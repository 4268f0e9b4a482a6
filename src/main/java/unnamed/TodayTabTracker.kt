/*
 * Turns Today tab events into calls to MindfulTracker.fireEvent, each made of an event name plus a
 * list of contract objects. Click tracking attaches a CTA contract, a placement contract and an
 * optional content contract. View tracking attaches an impression contract whose attributes are
 * built on every call, a placement contract tied to the Today screen, and the content contract.
 */
package unnamed

import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityCta
import com.dravivan.android.core.common.tracking.events.contracts.ActivityImpression
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementContractObject
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import java.util.UUID

/** The Today tab modules' tracking: their clicks and the content they show, on the Today screen. */
class TodayTabTracker(private val mindfulTracker: MindfulTracker) {

    /**
     * With no arguments, this sends a ButtonClickthrough on the Today screen with status Complete;
     * callers pass null explicitly to send no status.
     */
    fun trackActivityCta(
        eventName: EventName = EventName.ButtonClickthrough,
        ctaLabel: CtaLabel? = null,
        placementModule: PlacementModule? = null,
        screen: Screen = Screen.Today,
        additionalInfo: Map<String, String>? = null,
        activityStatus: ActivityStatus? = ActivityStatus.Complete,
        contentContractObject: ContentContractObject? = null,
    ) {
        // The contracts keep a fixed order: the CTA first, then the placement.
        val contracts = mutableListOf<ContractObject>(
            ActivityCta(ctaLabel, additionalInfo, activityStatus),
            PlacementContractObject(screen, placementModule),
        )
        // The content contract is appended only when one is given, so the event carries either two
        // contracts or three.
        contentContractObject?.let { contracts.add(it) }
        mindfulTracker.fireEvent(eventName.name, contracts)
    }

    /** A module's content came into view: a content-view impression at [position] of the module. */
    fun trackContentViewed(
        placementModule: PlacementModule,
        contentContractObject: ContentContractObject,
        position: Int,
        recommendationSource: String? = null,
    ) {
        // Each call draws a new random impression_id, so every view of the same item is a separate
        // impression. The position is written under two keys with the same value; for example,
        // position 3 gives "3" for both.
        val attributes = mapOf(
            "impression_name" to "content",
            "impression_source" to (Screen.Today.name ?: ""),
            "impression_id" to UUID.randomUUID().toString(),
            "content_position" to position.toString(),
            "collection_index" to position.toString(),
        )
        // The placement screen is fixed to Today here, while trackActivityCta accepts any screen;
        // only this call passes a recommendationSource.
        mindfulTracker.fireEvent(
            EventName.ContentView.name,
            listOf(
                ActivityImpression(attributes),
                PlacementContractObject(Screen.Today, placementModule, recommendationSource = recommendationSource),
                contentContractObject,
            ),
        )
    }
}
