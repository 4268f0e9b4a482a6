/*
 * Sends the outcome of a user metadata request back over a Flutter message channel as one reply.
 */
package com.dravivan.android.flutter.engine

import support.ErrorBoxer as ErrorUtils
import io.flutter.plugin.common.BasicMessageChannel as ReplyChannel
import support.ErrorBoxer as ResultUtils

internal class UserMetadataReplyHandler(reply: ChannelReply) : (Result<UserMetadata>) -> Unit  {
  private val reply: ReplyChannel.Reply<Any> = reply
  override fun invoke(result: Result<UserMetadata>) {
    val exception = result.exceptionOrNull()
    // A present exception wins; otherwise the UserMetadata from getOrNull is wrapped and sent.
    if (exception != null) {
      reply.reply(ErrorUtils.wrapError(exception))
    } else {
      val data = result.getOrNull()
      reply.reply(ResultUtils.wrapResult(data))
    }
  }

}
