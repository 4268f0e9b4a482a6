package com.dravivan.android.flutter.pigeon

import unnamed.ErrorWrapper
import unnamed.MessageChannel
import unnamed.MessageReply
import unnamed.ResultWrapper

internal class RequestPushPermissionReply(reply: MessageReply) : (Result<Boolean>) -> Unit {
    private val reply: MessageChannel.Reply<Any?> = reply

    override fun invoke(result: Result<Boolean>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.send(ErrorWrapper.wrapError(error))
        } else {
            // On success, getOrNull returns the Boolean supplied by the implementation, which is
            // then wrapped for the reply.
            val data = result.getOrNull()
            reply.send(ResultWrapper.wrapResult(data))
        }
    }
}
