package com.dravivan.android.flutter.pigeon

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import unnamed.PlatformAuthentication

/**
 * Retrieve platform authentication details.
 *
 * Generated interface from Pigeon that represents a handler of messages from Flutter.
 */
interface PlatformAuthenticationService {
  /**
   * The result is passed to callback and sent back to Flutter as the channel reply.
   */
  fun getAuthentication(callback: (Result<PlatformAuthentication>) -> Unit)

  companion object {
    /** The codec used by PlatformAuthenticationService. */
    val codec: Lazy<PigeonCodec> = lazy({ PigeonCodec.instance })
    /** Sets up an instance of `PlatformAuthenticationService` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: PlatformAuthenticationService?, messageChannelSuffix: String = "") {
      // A suffix such as "main" appends ".main" to the channel name; an empty suffix adds nothing.
      val channelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.hs_platform_services.PlatformAuthenticationService.getAuthentication$channelSuffix", codec.value)
        if (api != null) {
          // The incoming message is ignored because getAuthentication takes no arguments.
          channel.setMessageHandler { _, reply ->
            api.getAuthentication(PlatformAuthenticationReplyCallback(reply))
          }
        } else {
          // A null api removes the handler from this channel.
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
