package com.dravivan.android.flutter.pigeon

import io.flutter.plugin.common.BasicMessageChannel

/**
 * Turns Flutter's reply to a call without a value (loadFeature, logout, open...) into the caller's result: a list of one element is success,
 * a longer list is [code, message, details] of an error, and anything else means no handler answered.
 */
internal class LoadFeatureReply(
    private val channelName: String,
    private val callback: (Result<Unit>) -> Unit,
) : BasicMessageChannel.Reply<Any?> {
    override fun reply(reply: Any?) {
        if (reply is List<*>) {
            if (reply.size > 1) {
                callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String?, reply[2])))
            } else {
                callback(Result.success(Unit))
            }
        } else {
            callback(Result.failure(FlutterError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")))
        }
    }
}
