// Stand-in for the meeting SDK's event bus contract and event types (us.zoom.proguard, served
// nowhere): native events come from the meeting engine, custom events from the app's own pages.
package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

open class NativeMeetingEvent(val type: Int, val data: Any? = null)

open class CustomMeetingEvent(val name: String, val data: Any? = null)

interface IEventBus {
    fun collectNativeEvents(scope: CoroutineScope, block: suspend (NativeMeetingEvent) -> Unit): Job
    fun collectCustomEvents(scope: CoroutineScope, block: suspend (CustomMeetingEvent) -> Unit): Job
    fun emitCustomEventInScope(scope: CoroutineScope, event: CustomMeetingEvent): Job
    fun emitNativeEventInScope(scope: CoroutineScope, event: NativeMeetingEvent): Job
    suspend fun emitCustomEvent(event: CustomMeetingEvent)
    suspend fun emitNativeEvent(event: NativeMeetingEvent)
}
