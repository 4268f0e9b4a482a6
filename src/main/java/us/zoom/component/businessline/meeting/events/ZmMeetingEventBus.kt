/*
 * Passes meeting events through two separate broadcast streams, one for native events and one for
 * custom events. Each collect call starts its own subscriber job in the given scope. The suspend
 * emit methods wait until the event is delivered. The InScope emit methods send the event from a
 * new coroutine and return its Job straight away.
 */
package us.zoom.component.businessline.meeting.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import us.zoom.proguard.CustomMeetingEvent
import us.zoom.proguard.IEventBus
import us.zoom.proguard.NativeMeetingEvent

class ZmMeetingEventBus : IEventBus {
    /**
     * Both flows use MutableSharedFlow defaults: no replay and no buffer. An event emitted while
     * no collector is active is lost, and emit suspends until every current collector has taken
     * the event.
     */
    private val nativeEvents = MutableSharedFlow<NativeMeetingEvent>()
    private val customEvents = MutableSharedFlow<CustomMeetingEvent>()

    override fun collectNativeEvents(
        scope: CoroutineScope,
        block: suspend (NativeMeetingEvent) -> Unit,

        ) = nativeEvents
        .onEach(block)
        .launchIn(scope)

    override fun collectCustomEvents(
        scope: CoroutineScope,
        block: suspend (CustomMeetingEvent) -> Unit

    ) = customEvents
        .onEach(block)
        .launchIn(scope)

    override fun emitCustomEventInScope(scope: CoroutineScope, event: CustomMeetingEvent) = scope.launch {
        customEvents.emit(event)
    }

    override fun emitNativeEventInScope(scope: CoroutineScope, event: NativeMeetingEvent) = scope.launch {
        nativeEvents.emit(event)
    }

    override suspend fun emitCustomEvent(event: CustomMeetingEvent) = customEvents.emit(event)

    override suspend fun emitNativeEvent(event: NativeMeetingEvent) = nativeEvents.emit(event)

    companion object {
        private const val TAG = "ZmMeetingEventBus"
    }
}
