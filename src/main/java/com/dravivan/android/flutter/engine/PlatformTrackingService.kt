/*
 * Declares a one-way tracking call that takes a TrackingEvent and exposes TrackingServiceCodec
 * through a lazy companion property.
 */
package com.dravivan.android.flutter.engine

interface PlatformTrackingService {
    fun trackEvent(trackingEvent: TrackingEvent)

    companion object {
        /** The codec used by PlatformTrackingService. */
        val codec: TrackingServiceCodec by lazy {
            TrackingServiceCodec
        }
    }
}
