/*
 * Wraps a channel reply as a Result<UserInfo> callback: an exception goes out through wrapError, a
 * successful UserInfo through wrapResult, each via the same reply.
 */
package com.dravivan.android.flutter.pigeon

import support.ErrorBoxer as ErrorWrapper
import io.flutter.plugin.common.BasicMessageChannel as MessageChannel
import support.ErrorBoxer as ResultWrapper
import unnamed.UserInfo

internal class GetUserInfoReply(reply: MessageReply) : (Result<UserInfo>) -> Unit {
    private val reply: MessageChannel.Reply<Any?> = reply

    override fun invoke(result: Result<UserInfo>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.reply(ErrorWrapper.wrapError(error))
        } else {
            // Only reached when the result succeeded, so getOrNull yields the UserInfo itself.
            val data = result.getOrNull()
            reply.reply(ResultWrapper.wrapResult(data))
        }
    }
}
