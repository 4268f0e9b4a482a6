package unnamed

import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.FlutterContractObject
import com.dravivan.android.core.common.tracking.events.contracts.FlutterHSEventType
import com.dravivan.android.flutter.pigeon.HSEventType
import com.dravivan.android.flutter.pigeon.HSTrackingService

/**
 * The Flutter modules' tracking channel: each event Flutter sends is fired through the app's
 * MindfulTracker with its extra info as the contract's attributes, then answered with success.
 */
class MindfulTrackingService(private val mindfulTracker: MindfulTracker) : HSTrackingService {
    override fun trackEvent(
        eventType: HSEventType,
        eventName: String,
        extraInfo: Map<String, String>,
        callback: (Result<Unit>) -> Unit
    ) {
        mindfulTracker.fireEvent(eventName, FlutterContractObject(eventType.toFlutterHSEventType(), extraInfo))
        callback(Result.success(Unit))
    }
}

/** Same names on both sides: the pigeon enum and the contract's enum. */
fun HSEventType.toFlutterHSEventType(): FlutterHSEventType = when (this) {
    HSEventType.SCREENVIEW -> FlutterHSEventType.SCREENVIEW
    HSEventType.CONTENT -> FlutterHSEventType.CONTENT
    HSEventType.OTHER -> FlutterHSEventType.OTHER
}
