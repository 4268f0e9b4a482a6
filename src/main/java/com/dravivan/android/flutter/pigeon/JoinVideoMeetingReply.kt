package com.dravivan.android.flutter.pigeon

import unnamed.ErrorWrapper
import unnamed.MessageChannel
import unnamed.MessageReply
import unnamed.ResultWrapper

internal class JoinVideoMeetingReply(reply: MessageReply) : (Result<Boolean>) -> Unit {
    private val reply: MessageChannel.Reply<Any?> = reply

    override fun invoke(result: Result<Boolean>) {
        val error = result.exceptionOrNull()
        // Wrapping errors separately lets the reply tell a failure apart from a successful false.
        if (error != null) {
            reply.send(ErrorWrapper.wrapError(error))
        } else {
            val data = result.getOrNull()
            reply.send(ResultWrapper.wrapResult(data))
        }
    }
}
