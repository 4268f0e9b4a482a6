// Stand-in for the paywall SDK's event manager (the SDK's core is served by no registry): the
// paywall service that receives events can't be reached, so events are kept in memory.
package io.fenteno.managers

import io.fenteno.ext.PLYEvent

internal object PLYEventManager {
    private val _events = mutableListOf<PLYEvent>()
    val events: List<PLYEvent> get() = synchronized(_events) { _events.toList() }

    fun newEvent(event: PLYEvent) {
        synchronized(_events) { _events += event }
    }
}
