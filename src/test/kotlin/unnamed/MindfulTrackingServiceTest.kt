/*
 * Checks that MindfulTrackingService turns a Flutter-side event into exactly one fireEvent call on
 * its tracker and answers the reply callback with success. The tracker is an anonymous
 * MindfulTracker whose fireEvent is overridden to record each event name and contract instead of
 * firing them.
 */
package unnamed

import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.tracking.events.contracts.FlutterContractObject
import com.dravivan.android.core.common.tracking.events.contracts.FlutterHSEventType
import com.dravivan.android.flutter.pigeon.HSEventType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.Mockito.mock

class MindfulTrackingServiceTest {
    private val fired = mutableListOf<Pair<String, ContractObject>>()
    /**
     * LogCatcher has no abstract members, so an empty object satisfies it.
     */
    private val tracker = object : MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {}) {
        override fun fireEvent(eventName: String, eventData: ContractObject) {
            fired += eventName to eventData
        }
    }

    @Test
    fun aFlutterEventIsFiredWithItsTypeAndAttributesAndAnswered() {
        var reply: Result<Unit>? = null

        MindfulTrackingService(tracker).trackEvent(HSEventType.SCREENVIEW, "journal screenview", mapOf("source" to "home")) { reply = it }

        // single fails if the service fires no event or more than one.
        val (name, contract) = fired.single()
        assertEquals("journal screenview", name)
        // The HSEventType from the pigeon call is expected to map to the matching
        // FlutterHSEventType, and the attribute map to be carried into trackingMap.
        assertEquals(FlutterHSEventType.SCREENVIEW, (contract as FlutterContractObject).type)
        assertEquals("home", contract.trackingMap["source"])
        assertTrue(reply!!.isSuccess)
    }
}
