/*
 * Adapts a channel reply to a Result<Unit> callback for log writes, replying with either the
 * wrapped exception or an empty wrapped result.
 */
package com.dravivan.android.flutter.pigeon

import support.ErrorBoxer as ErrorWrapper
import io.flutter.plugin.common.BasicMessageChannel as MessageChannel
import support.ErrorBoxer as ResultWrapper

internal class LogMessageReply(reply: MessageReply) : (Result<Unit>) -> Unit {
    private val reply: MessageChannel.Reply<Any?> = reply

    override fun invoke(result: Result<Unit>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.reply(ErrorWrapper.wrapError(error))
        } else {
            // Unit carries no data, so success sends wrapResult(null) instead of reading the
            // result.
            reply.reply(ResultWrapper.wrapResult(null))
        }
    }
}
