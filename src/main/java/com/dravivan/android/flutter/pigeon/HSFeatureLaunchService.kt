/*
 * Sends loadFeature calls to Flutter: each call opens a channel named for the method and passes
 * the reply, the channel name and the callback to LoadFeatureReply.
 */
package com.dravivan.android.flutter.pigeon

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

/**
 * Generated class from Pigeon that represents Flutter messages that can be called from Kotlin.
 */
@Suppress("UNCHECKED_CAST")
class HSFeatureLaunchService(private val binaryMessenger: BinaryMessenger) {
  companion object {
    private val codec: Lazy<PigeonCodec> = lazy({ PigeonCodec.instance })
  }
  private val messageChannelSuffix: String = ""

  /** Loads the supplied feature. */
  fun loadFeature(featureArg: HSFeatures, argsArg: Map<String?, Any?>?, callback: (Result<Unit>) -> Unit) {
    // The suffix is empty, so the name ends at loadFeature.
    val channelName = "dev.flutter.pigeon.hs_platform_services.HSFeatureLaunchService.loadFeature${if  (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""}"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec.value, null)
    // Arguments go as a positional list with the feature first, then the map, which may be null.
    channel.send(listOf(featureArg, argsArg), LoadFeatureReply(channelName, callback))
  }
}
