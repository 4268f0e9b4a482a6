package unnamed

import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.FlutterContractObject
import com.dravivan.android.core.common.tracking.events.contracts.FlutterHSEventType

/**
 * What the Hilt component provides as the Flutter platform tracking service: it passes a module's
 * tracking event on to the app's MindfulTracker. Screen views go out as screen views, content
 * events as content events, everything else as other events.
 */
class MindfulTrackerHelper(private val mindfulTracker: MindfulTracker) {
    fun trackEvent(eventName: String, type: FlutterHSEventType, attributes: Map<String, String>) {
        mindfulTracker.fireEvent(eventName, FlutterContractObject(type, attributes))
    }
}
