/*
 * Sends a Boolean Result back over a Flutter message channel as one reply.
 */
package com.dravivan.android.flutter.engine

import support.ErrorBoxer as ErrorUtils
import io.flutter.plugin.common.BasicMessageChannel as ReplyChannel
import support.ErrorBoxer as ResultUtils

internal class DeepLinkReplyHandler(reply: ChannelReply) : (Result<Boolean>) -> Unit  {
  private val reply: ReplyChannel.Reply<Any> = reply
  override fun invoke(result: Result<Boolean>) {
    val exception = result.exceptionOrNull()
    // Errors go out wrapped by wrapError; on success the Boolean from getOrNull goes out through
    // wrapResult.
    if (exception != null) {
      reply.reply(ErrorUtils.wrapError(exception))
    } else {
      val data = result.getOrNull()
      reply.reply(ResultUtils.wrapResult(data))
    }
  }

}
