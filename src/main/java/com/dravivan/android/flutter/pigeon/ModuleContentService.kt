/*
 * Reports a change in a content item's status to Flutter over contentStatusChanged, sending the id
 * and a ContentStatusMessage and passing the reply to LoadFeatureReply with the channel name and
 * callback.
 */
package com.dravivan.android.flutter.pigeon

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

@Suppress("UNCHECKED_CAST")
class ModuleContentService(private val binaryMessenger: BinaryMessenger) {
  companion object {
    private val codec: Lazy<PigeonCodec> = lazy({ PigeonCodec.instance })
  }
  private val messageChannelSuffix: String = ""

  fun contentStatusChanged(contentIdArg: String, statusArg: ContentStatusMessage, callback: (Result<Unit>) -> Unit) {
    val channelName = "dev.flutter.pigeon.hs_platform_services.ModuleContentService.contentStatusChanged${if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""}"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec.value)
    // Order matters, because the id comes first and the status second in the positional list.
    channel.send(listOf(contentIdArg, statusArg), LoadFeatureReply(channelName, callback))
  }
}
