package com.dravivan.android.flutter.pigeon

import io.flutter.plugin.common.BasicMessageChannel

/** Sends the networking info, or the error, back to Flutter as the channel reply. */
internal class HSNetworkingPlatformReplyCallback(private val reply: BasicMessageChannel.Reply<Any?>) : (Result<Map<String?, Any?>>) -> Unit {
  override fun invoke(result: Result<Map<String?, Any?>>) {
          val exception = result.exceptionOrNull()
          // Failures are sent through wrapError instead of a value list.
          if (exception != null) {
            reply.reply(exception.wrapError())
          } else {
            // On success getOrNull returns the map, sent as the single element of the reply list.
            val output = result.getOrNull()
            reply.reply(listOf(output))
          }
        }
}
