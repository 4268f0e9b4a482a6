/*
 * Serves three callers from one object. As a message-channel reply, it turns the reply into a
 * success or a FlutterError result for the optional callback. As a Sentry scope callback, it
 * passes the channel name and scope to SentryFlutterPlugin.b. As a Gson object constructor, it
 * always throws a JsonIOException whose message is the channel name.
 */
package platform.bridge

import callback.CallbackWithCode
import com.dravivan.hs_accessibility.pigeon.FlutterError
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import io.flutter.plugin.common.BasicMessageChannel
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.flutter.SentryFlutterPlugin

class ChannelReplyHandler(
    private val channelName: String,
    private val kind: Int,
    private val callback: CallbackWithCode? = null
) : BasicMessageChannel.Reply<Any?>, ObjectConstructor<Any>, ScopeCallback {

    // This form always takes the default kind.
    constructor(callback: CallbackWithCode, channelName: String) : this(channelName, 0, callback)

    override fun reply(message: Any?) {
        // A list with more than one element is read as error code, message and details. A list
        // with one element or none counts as success. Any other reply, null included, means the
        // channel could not be reached.
        if (message is List<*>) {
            if (message.size > 1) {
                val errorCode = message[0] as String
                val errorMessage = message[1] as String
                val errorDetails = message[2] as String?
                callback?.onResult(Result.failure<Unit>(FlutterError(errorCode, errorMessage, errorDetails)))
            } else {
                callback?.onResult(Result.success(Unit))
            }
        } else {
            val errorMessage = "Unable to establish connection on channel: '" + channelName + "'."
            callback?.onResult(Result.failure<Unit>(FlutterError("channel-error", errorMessage, "")))
        }
    }

    override fun run(scope: IScope) {
        SentryFlutterPlugin.b(channelName, scope)
    }
    override fun construct(): Any {
        // Every branch throws the same exception, so kind does not change the outcome.
        when (kind) {
            1 -> throw JsonIOException(channelName)
            2 -> throw JsonIOException(channelName)
            3 -> throw JsonIOException(channelName)
            4 -> throw JsonIOException(channelName)
            5 -> throw JsonIOException(channelName)
            else -> throw JsonIOException(channelName)
        }
    }

}
