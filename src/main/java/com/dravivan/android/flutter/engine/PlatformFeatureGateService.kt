package com.dravivan.android.flutter.engine

import unnamed.BridgeErrors
import unnamed.dj6
import unnamed.dy

interface PlatformFeatureGateService {
    fun queryFeatureGate(mindfulFeatureName: String, callback: (Result<Boolean?>) -> Unit)

    companion object {
        /** The codec used by PlatformFeatureGateService. */
        val codec: dj6 by lazy {
            dj6()
        }

        /** Handles a feature gate query message and answers it through `reply`. */
        fun setUp(binding: PlatformFeatureGateService, message: Any?, reply: dy) {
            // The message must be a list whose first element is the feature name String, or these
            // casts throw.
            val args = message as List<Any?>
            val mindfulFeatureNameArg = args[0] as String
            binding.queryFeatureGate(mindfulFeatureNameArg) { result: Result<Boolean?> ->
                val error = result.exceptionOrNull()
                // Every query gets exactly one reply: the wrapped error, or the value, possibly
                // null, in a one-element list.
                if (error != null) {
                    reply.a(BridgeErrors.wrapError(error))
                } else {
                    val data = result.getOrNull()
                    reply.a(listOf(data))
                }
            }
        }
    }
}
