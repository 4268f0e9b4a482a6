package unnamed

import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.FlutterContractObject
import com.dravivan.android.core.common.tracking.events.contracts.FlutterHSEventType
import com.dravivan.android.flutter.engine.PlatformTrackingService
import com.dravivan.android.flutter.engine.TrackingEvent
import com.dravivan.android.flutter.engine.TrackingEventType

/**
 * What the Hilt component provides as the Flutter platform tracking service: it passes a module's
 * tracking event on to the app's MindfulTracker. Screen views go out as screen views, content
 * events as content events, everything else as other events.
 */
class MindfulTrackerHelper(private val mindfulTracker: MindfulTracker) : PlatformTrackingService {
    fun trackEvent(eventName: String, type: FlutterHSEventType, attributes: Map<String, String>) {
        mindfulTracker.fireEvent(eventName, FlutterContractObject(type, attributes))
    }

    override fun trackEvent(trackingEvent: TrackingEvent) = trackEvent(
        trackingEvent.name,
        when (trackingEvent.type) {
            TrackingEventType.SCREEN_VIEW -> FlutterHSEventType.SCREENVIEW
            TrackingEventType.USER_CONTENT -> FlutterHSEventType.CONTENT
            else -> FlutterHSEventType.OTHER
        },
        trackingEvent.attributes.mapKeys { it.key.name.lowercase() },
    )
}
