package com.dravivan.android.flutter.pigeon

/**
 * Declares deep-link handling, reporting a Boolean through an asynchronous callback; codec builds
 * lazily.
 */
interface PlatformDeepLinkingService {
  fun handleDeepLink(link: String, callback: (Result<Boolean>) -> Unit)

  companion object {
    val codec: Lazy<PigeonCodec> =
      lazy { PigeonCodec }
  }
}
