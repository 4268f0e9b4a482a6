package com.dravivan.android.flutter.pigeon

import io.flutter.plugin.common.BasicMessageChannel
import unnamed.PlatformAuthentication

/** Sends the authentication details, or the error, back to Flutter as the channel reply. */
internal class PlatformAuthenticationReplyCallback(private val reply: BasicMessageChannel.Reply<Any?>) : (Result<PlatformAuthentication>) -> Unit {
  /**
   * Failures go through wrapError; on success getOrNull returns the authentication value, sent as
   * the single element of the reply list.
   */
  override fun invoke(result: Result<PlatformAuthentication>) {
          val exception = result.exceptionOrNull()
          if (exception != null) {
            reply.reply(exception.wrapError())
          } else {
            val api = result.getOrNull()
            reply.reply(listOf(api))
          }
        }
}
