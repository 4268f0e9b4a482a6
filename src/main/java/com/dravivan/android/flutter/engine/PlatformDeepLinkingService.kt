/*
 * Implementers take a link URL and answer with a Boolean result or a failure; the codec is built
 * lazily.
 */
package com.dravivan.android.flutter.engine

import io.flutter.plugin.common.StandardMessageCodec as DefaultMessageCodec

interface PlatformDeepLinkingService {
  fun handleLink(deeplinkUrl: String, callback: (Result<Boolean>) -> Unit)
  companion object {
    val codec: Lazy<DefaultMessageCodec> = lazy { DefaultMessageCodec() }
  }
}
