package com.dravivan.android.flutter.pigeon

import io.flutter.plugin.common.BinaryMessenger

/**
 * Generated class from Pigeon that represents Flutter messages that can be called from Kotlin.
 */
@Suppress("UNCHECKED_CAST")
class ModuleAuthenticationService(private val binaryMessenger: BinaryMessenger) {
  /**
   * The codec is resolved lazily on first access; the empty suffix adds nothing to channel names.
   */
  companion object {
    private val codec: Lazy<PigeonCodec> = lazy({ PigeonCodec.instance })
  }
  private val messageChannelSuffix: String = ""
}
