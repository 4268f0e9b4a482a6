package com.dravivan.android.flutter.pigeon

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

/** The callback through which setupComplete answers Flutter. */
typealias SetupCompleteCallback = (Result<Unit>) -> Unit

/** Flutter tells the platform that its side of the set-up is complete. */
interface HSPlatformInitializationService {
  fun setupComplete(callback: SetupCompleteCallback)

  companion object {
    val codec: Lazy<PigeonCodec> = lazy({ PigeonCodec.instance })
    /** Sets up an instance of `HSPlatformInitializationService` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: HSPlatformInitializationService?) {
      val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.hs_platform_services.HSPlatformInitializationService.setupComplete", codec.value)
      if (api != null) {
        channel.setMessageHandler { _, reply ->
          api.setupComplete { result -> reply.reply(result.exceptionOrNull()?.wrapError() ?: listOf(null)) }
        }
      } else {
        channel.setMessageHandler(null)
      }
    }
  }
}
