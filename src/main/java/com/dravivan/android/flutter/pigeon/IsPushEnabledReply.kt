package com.dravivan.android.flutter.pigeon

import unnamed.ErrorWrapper
import unnamed.MessageChannel
import unnamed.MessageReply
import unnamed.ResultWrapper

internal class IsPushEnabledReply(reply: MessageReply) : (Result<Boolean>) -> Unit {
    private val reply: MessageChannel.Reply<Any?> = reply

    override fun invoke(result: Result<Boolean>) {
        // The exception is checked first so that a failed Result is never reported as a null
        // success value.
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.send(ErrorWrapper.wrapError(error))
        } else {
            val data = result.getOrNull()
            reply.send(ResultWrapper.wrapResult(data))
        }
    }
}
