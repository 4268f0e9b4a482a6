/*
 * Carries a push-enabled check back over the channel by turning its Result<Boolean> into one reply
 * holding either the wrapped error or the wrapped flag.
 */
package com.dravivan.android.flutter.pigeon

import support.ErrorBoxer as ErrorWrapper
import io.flutter.plugin.common.BasicMessageChannel as MessageChannel
import support.ErrorBoxer as ResultWrapper

internal class IsPushEnabledReply(reply: MessageReply) : (Result<Boolean>) -> Unit {
    private val reply: MessageChannel.Reply<Any?> = reply

    override fun invoke(result: Result<Boolean>) {
        // Reading exceptionOrNull first keeps a failed check from ever sending a Boolean.
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.reply(ErrorWrapper.wrapError(error))
        } else {
            val data = result.getOrNull()
            reply.reply(ResultWrapper.wrapResult(data))
        }
    }
}
