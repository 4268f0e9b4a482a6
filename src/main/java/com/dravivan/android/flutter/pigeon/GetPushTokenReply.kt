/*
 * Turns a channel reply into a Result<String?> callback that sends either the wrapped failure or
 * the wrapped push token back through the channel.
 */
package com.dravivan.android.flutter.pigeon

import support.ErrorBoxer as ErrorWrapper
import io.flutter.plugin.common.BasicMessageChannel as MessageChannel
import support.ErrorBoxer as ResultWrapper

internal class GetPushTokenReply(reply: MessageReply) : (Result<String?>) -> Unit {
    private val reply: MessageChannel.Reply<Any?> = reply

    override fun invoke(result: Result<String?>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.reply(ErrorWrapper.wrapError(error))
        } else {
            // A successful result holding a null token still lands here, so wrapResult receives
            // null.
            val data = result.getOrNull()
            reply.reply(ResultWrapper.wrapResult(data))
        }
    }
}
