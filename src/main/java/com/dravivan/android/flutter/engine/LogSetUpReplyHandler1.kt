/*
 * Answers a Flutter channel call whose result carries no value, and sends a failure as a wrapped
 * error.
 */
package com.dravivan.android.flutter.engine

import support.ErrorBoxer as ErrorUtils
import io.flutter.plugin.common.BasicMessageChannel as ReplyChannel
import support.ErrorBoxer as ResultUtils

internal class LogSetUpReplyHandler1(reply: ChannelReply) : (Result<Unit?>) -> Unit  {
  private val reply: ReplyChannel.Reply<Any> = reply
  override fun invoke(result: Result<Unit?>) {
    val exception = result.exceptionOrNull()
    if (exception != null) {
      reply.reply(ErrorUtils.wrapError(exception))
    } else {
      // Unit carries nothing to send, so success always wraps null.
      reply.reply(ResultUtils.wrapResult(null))
    }
  }

}
