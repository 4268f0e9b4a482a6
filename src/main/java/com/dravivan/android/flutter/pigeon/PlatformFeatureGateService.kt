package com.dravivan.android.flutter.pigeon

/**
 * Declares a per-name feature check whose Boolean answer arrives through a callback.
 */
interface PlatformFeatureGateService {
  fun isFeatureEnabled(featureName: String, callback: (Result<Boolean>) -> Unit)

  companion object {
    val codec: Lazy<PigeonCodec> =
      lazy { PigeonCodec }
  }
}
