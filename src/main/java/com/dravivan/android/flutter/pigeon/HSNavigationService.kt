package com.dravivan.android.flutter.pigeon

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

/**
 * Generated interface from Pigeon that represents a handler of messages from Flutter.
 */
interface HSNavigationService {
  fun navigate(callback: (Result<Unit>) -> Unit)

  companion object {
    /** The codec used by HSNavigationService. */
    val codec: Lazy<PigeonCodec> = lazy({ PigeonCodec.instance })
    /** Sets up an instance of `HSNavigationService` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: HSNavigationService?, messageChannelSuffix: String = "") {
      // A suffix such as "main" appends ".main" to the channel name; an empty suffix adds nothing.
      val channelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.hs_platform_services.HSNavigationService.navigate$channelSuffix", codec.value)
        if (api != null) {
          // The incoming message is ignored because navigate takes no arguments.
          channel.setMessageHandler { _, reply ->
            api.navigate(HSNavigationReplyCallback(reply))
          }
        } else {
          // A null api removes the handler from this channel.
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
