/*
 * Sends getCareTabLoaded to Flutter with no arguments, and the reply, success or error, is handled
 * by LoadFeatureReply, which also receives the channel name and the callback.
 */
package com.dravivan.android.flutter.pigeon

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

/**
 * Generated class from Pigeon that represents Flutter messages that can be called from Kotlin.
 */
@Suppress("UNCHECKED_CAST")
class ModuleCareTabLoadedService(private val binaryMessenger: BinaryMessenger) {
  companion object {
    private val codec: Lazy<PigeonCodec> = lazy({ PigeonCodec.instance })
  }
  private val messageChannelSuffix: String = ""

  fun getCareTabLoaded(callback: (Result<Unit>) -> Unit) {
    // With the suffix empty, the name is the base string unchanged, and it has to match the name
    // the Flutter side listens on.
    val channelName = "dev.flutter.pigeon.hs_platform_services.ModuleCareTabLoadedService.getCareTabLoaded${if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""}"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec.value)
    channel.send(null, LoadFeatureReply(channelName, callback))
  }
}
