package com.dravivan.android.flutter.pigeon

import unnamed.TrackingEvent

/**
 * Declares event tracking; trackEvent takes no callback, so no outcome flows back.
 */
interface PlatformTrackingService {
  fun trackEvent(event: TrackingEvent)

  companion object {
    val codec: Lazy<PigeonCodec> =
      lazy { PigeonCodec }
  }
}
