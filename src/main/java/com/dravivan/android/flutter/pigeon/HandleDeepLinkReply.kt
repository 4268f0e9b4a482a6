/*
 * Bridges a deep-link outcome back over the channel: the Result<Boolean> given to invoke becomes
 * one wrapped error or one wrapped Boolean reply.
 */
package com.dravivan.android.flutter.pigeon

import support.ErrorBoxer as ErrorWrapper
import io.flutter.plugin.common.BasicMessageChannel as MessageChannel
import support.ErrorBoxer as ResultWrapper

internal class HandleDeepLinkReply(reply: MessageReply) : (Result<Boolean>) -> Unit {
    private val reply: MessageChannel.Reply<Any?> = reply

    override fun invoke(result: Result<Boolean>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.reply(ErrorWrapper.wrapError(error))
        } else {
            val data = result.getOrNull()
            reply.reply(ResultWrapper.wrapResult(data))
        }
    }
}
