package com.dravivan.android.flutter.pigeon

import unnamed.ErrorWrapper
import unnamed.MessageChannel
import unnamed.MessageReply
import unnamed.ResultWrapper

internal class SetUserIdReply(reply: MessageReply) : (Result<Unit>) -> Unit {
    private val reply: MessageChannel.Reply<Any?> = reply

    override fun invoke(result: Result<Unit>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.send(ErrorWrapper.wrapError(error))
        } else {
            // Unit has no payload, so success is always reported as a wrapped null.
            reply.send(ResultWrapper.wrapResult(null))
        }
    }
}
