package com.dravivan.android.flutter.pigeon

import unnamed.ErrorWrapper
import unnamed.MessageChannel
import unnamed.MessageReply
import unnamed.ResultWrapper

internal class IsFeatureEnabledReply(reply: MessageReply) : (Result<Boolean>) -> Unit {
    private val reply: MessageChannel.Reply<Any?> = reply

    override fun invoke(result: Result<Boolean>) {
        val error = result.exceptionOrNull()
        // A failed Result sends only the wrapped error and never a value alongside it.
        if (error != null) {
            reply.send(ErrorWrapper.wrapError(error))
        } else {
            val data = result.getOrNull()
            reply.send(ResultWrapper.wrapResult(data))
        }
    }
}
