/*
 * Checks that a custom event emitted on ZmMeetingEventBus reaches a collector registered through
 * collectCustomEvents.
 */
package us.zoom.component.businessline.meeting.events

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import us.zoom.proguard.CustomMeetingEvent

class ZmMeetingEventBusTest {
    @Test
    fun customEventsReachCollectors() = runBlocking {
        val bus = ZmMeetingEventBus()
        val seen = mutableListOf<String>()
        // Unconfined runs the collector inside the emitting call, so seen is filled before the
        // assertion.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        bus.collectCustomEvents(scope) { seen += it.name }
        // yield lets the collector subscribe before the emit, so the event is not missed.
        yield()
        bus.emitCustomEvent(CustomMeetingEvent("joined"))
        assertEquals(listOf("joined"), seen)
        // Cancelling ends the collector, which would otherwise never finish.
        scope.cancel()
    }
}
