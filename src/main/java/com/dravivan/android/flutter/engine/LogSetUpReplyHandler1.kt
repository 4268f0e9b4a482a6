package com.dravivan.android.flutter.engine

import unnamed.ChannelReply
import unnamed.ErrorUtils
import unnamed.ReplyChannel
import unnamed.ResultUtils

internal class LogSetUpReplyHandler1(reply: ChannelReply) : (Result<Unit?>) -> Unit  {
  private val reply: ReplyChannel.Reply<Any> = reply
  override fun invoke(result: Result<Unit?>) {
    val exception = result.exceptionOrNull()
    if (exception != null) {
      reply.reply(ErrorUtils.wrapError(exception))
    } else {
      // Success always replies with a wrapped null, because Unit? carries no value to send.
      reply.reply(ResultUtils.wrapResult(null))
    }
  }

}
