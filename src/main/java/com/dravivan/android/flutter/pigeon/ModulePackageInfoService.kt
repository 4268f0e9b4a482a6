package com.dravivan.android.flutter.pigeon

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

/**
 * Generated class from Pigeon that represents Flutter messages that can be called from Kotlin.
 */
@Suppress("UNCHECKED_CAST")
class ModulePackageInfoService(private val binaryMessenger: BinaryMessenger) {
  /**
   * The codec is resolved lazily on first use; the empty suffix leaves channel names unchanged.
   */
  companion object {
    private val codec: Lazy<PigeonCodec> = lazy({ PigeonCodec.instance })
  }
  private val messageChannelSuffix: String = ""

  /** Asks the Flutter module for its package info, such as its module_version. */
  fun getPackageInfo(callback: (Result<Map<String, String>>) -> Unit) {
    val channelName = "dev.flutter.pigeon.hs_platform_services.ModulePackageInfoService.getPackageInfo${if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""}"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec.value)
    channel.send(null) {
      // A one-element list holds the info, a longer one is [code, message, details] of an error.
      if (it is List<*> && it.size == 1) {
        callback(Result.success(it[0] as Map<String, String>))
      } else {
        LoadFeatureReply(channelName) { failure -> callback(Result.failure(failure.exceptionOrNull()!!)) }.reply(it)
      }
    }
  }
}
