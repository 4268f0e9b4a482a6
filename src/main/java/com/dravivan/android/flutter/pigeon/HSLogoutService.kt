/*
 * Asks Flutter to log out over a fixed channel with no arguments, and passes the reply with the
 * channel name and callback to LoadFeatureReply, as the other outgoing services do.
 */
package com.dravivan.android.flutter.pigeon

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

/**
 * Generated class from Pigeon that represents Flutter messages that can be called from Kotlin.
 */
@Suppress("UNCHECKED_CAST")
class HSLogoutService(private val binaryMessenger: BinaryMessenger) {
  companion object {
    /**
     * Created on first use and shared by every instance of the service.
     */
    private val codec: Lazy<PigeonCodec> = lazy({ PigeonCodec.instance })
  }
  private val messageChannelSuffix: String = ""

  fun logout(callback: (Result<Unit>) -> Unit) {
    val channelName = "dev.flutter.pigeon.hs_platform_services.HSLogoutService.logout${if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""}"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec.value)
    channel.send(null, LoadFeatureReply(channelName, callback))
  }
}
