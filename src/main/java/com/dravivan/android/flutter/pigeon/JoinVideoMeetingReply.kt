/*
 * Reports a video meeting join back over the channel: invoke takes the Result<Boolean> and replies
 * with the wrapped exception on failure or the wrapped flag.
 */
package com.dravivan.android.flutter.pigeon

import support.ErrorBoxer as ErrorWrapper
import io.flutter.plugin.common.BasicMessageChannel as MessageChannel
import support.ErrorBoxer as ResultWrapper

internal class JoinVideoMeetingReply(reply: MessageReply) : (Result<Boolean>) -> Unit {
    private val reply: MessageChannel.Reply<Any?> = reply

    override fun invoke(result: Result<Boolean>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.reply(ErrorWrapper.wrapError(error))
        } else {
            // Reached only on success, so getOrNull returns the join flag as given.
            val data = result.getOrNull()
            reply.reply(ResultWrapper.wrapResult(data))
        }
    }
}
