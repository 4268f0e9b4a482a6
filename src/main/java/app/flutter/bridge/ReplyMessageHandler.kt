/*
 * Handles basic message channel calls, with the integer kind choosing the call. Each branch
 * unpacks any arguments from the message, runs its call on the api, and replies with either the
 * wrapped return value or the wrapped throwable.
 */
package app.flutter.bridge

import androidx.appcompat.widget.X0

import io.flutter.plugin.common.BasicMessageChannel

import pigeon.error.wrapError
import pigeon.result.wrapResult

/**
 * Message handler for three channel calls, chosen by [kind]. Each call's result or
 * thrown error is wrapped and sent back through the reply.
 */
class ReplyMessageHandler(
    @JvmField val api: PigeonChannels,
    @JvmField val kind: Int,
) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            // Kind 0 ignores the message and answers with a fixed platform string.
            0 -> {
                val result = try {
                    wrapResult("Android")
                } catch (e: Throwable) {
                    wrapError(e)
                }
                reply.reply(result)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val args = message as List<Any?>
                val values = args[0] as String
                val userId = args[1] as String
                val eventName = args[2] as String
                // Only the fourth argument may be null.
                val eventData = args[3] as String?
                var wrapped: List<Any?>
                try {
                    (api as X0).t(values, userId, eventName, eventData)
                    // A call that returns normally is answered with a wrapped null.
                    wrapped = wrapResult(null)
                } catch (e: Throwable) {
                    wrapped = wrapError(e)
                }
                reply.reply(wrapped)
            }

            else -> {
                val list = try {
                    wrapResult((api as X0).s())
                } catch (e: Throwable) {
                    wrapError(e)
                }
                reply.reply(list)
            }
        }
    }
}
