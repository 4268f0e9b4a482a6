package com.dravivan.android.flutter.pigeon

import unnamed.BinaryMessenger

@Suppress("UNCHECKED_CAST")
class ModuleContentService(private val binaryMessenger: BinaryMessenger) {
  /**
   * The codec is resolved lazily; the empty suffix adds nothing to channel names.
   */
  companion object {
    private val codec: Lazy<PigeonCodec> = lazy({ PigeonCodec.instance })
  }
  private val messageChannelSuffix: String = ""
}
