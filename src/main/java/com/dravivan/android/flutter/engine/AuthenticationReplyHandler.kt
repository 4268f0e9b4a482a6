/*
 * Sends the outcome of an authentication fetch back over a Flutter message channel as one reply.
 */
package com.dravivan.android.flutter.engine

import support.ErrorBoxer as ErrorUtils
import io.flutter.plugin.common.BasicMessageChannel as ReplyChannel
import support.ErrorBoxer as ResultUtils

internal class AuthenticationReplyHandler(reply: ChannelReply) : (Result<AuthenticationResult>) -> Unit  {
  private val reply: ReplyChannel.Reply<Any> = reply
  override fun invoke(result: Result<AuthenticationResult>) {
    val exception = result.exceptionOrNull()
    // A present exception is wrapped as an error; otherwise the AuthenticationResult is wrapped
    // with the same ErrorBoxer.
    if (exception != null) {
      reply.reply(ErrorUtils.wrapError(exception))
    } else {
      val data = result.getOrNull()
      reply.reply(ResultUtils.wrapResult(data))
    }
  }

}
