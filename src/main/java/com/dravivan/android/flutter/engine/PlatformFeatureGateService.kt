/*
 * Lets Flutter ask the platform whether a named feature gate is on. setUp unpacks the message,
 * calls the implementation, and replies once through its callback with either a boxed error or a
 * one-element list.
 */
package com.dravivan.android.flutter.engine

import support.ErrorBoxer as BridgeErrors
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.common.BasicMessageChannel

interface PlatformFeatureGateService {
    fun queryFeatureGate(mindfulFeatureName: String, callback: (Result<Boolean?>) -> Unit)

    companion object {
        /** The codec used by PlatformFeatureGateService. */
        val codec: StandardMessageCodec by lazy {
            StandardMessageCodec()
        }

        /** Handles a feature gate query message and answers it through `reply`. */
        fun setUp(binding: PlatformFeatureGateService, message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
            // The message must be a list whose first element is the feature name string, otherwise
            // a cast fails before the implementation is called; a success of true replies [true].
            val args = message as List<Any?>
            val mindfulFeatureNameArg = args[0] as String
            binding.queryFeatureGate(mindfulFeatureNameArg) { result: Result<Boolean?> ->
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(BridgeErrors.wrapError(error))
                } else {
                    val data = result.getOrNull()
                    reply.reply(listOf(data))
                }
            }
        }
    }
}
