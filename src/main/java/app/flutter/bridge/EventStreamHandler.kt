package app.flutter.bridge

import io.flutter.plugin.common.EventChannel

/**
 * Forwards event channel listen and cancel calls to [wrapper].
 */
class EventStreamHandler(
    @JvmField val wrapper: VideoCacheManager,
) : EventChannel.StreamHandler {

    override fun onCancel(arguments: Any?) {
        wrapper.onCancel()
    }

    override fun onListen(arguments: Any?, sink: EventChannel.EventSink) {
        // Each listen gets a fresh wrapper around the sink it was given.
        val eventSink = EventSinkWrapper(sink)
        wrapper.onListen(eventSink)
    }
}
