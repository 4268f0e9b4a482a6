/*
 * Declares the token, notification-status and permission calls that Flutter can make on the
 * platform, each answered through a callback that carries a Result. The companion's setUp answers
 * only the notifications-enabled query. Two small callable classes turn a token Result or a
 * permission Result into the same reply shape: a boxed error on failure, otherwise a one-element
 * list.
 */
package com.dravivan.android.flutter.engine

import support.ErrorBoxer as BridgeErrors
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.common.BasicMessageChannel

interface PlatformPushNotificationService {
    fun getToken(callback: (Result<String?>) -> Unit)
    fun areNotificationsEnabled(callback: (Result<Boolean?>) -> Unit)
    fun requestPermission(callback: (Result<Boolean?>) -> Unit)

    companion object {
        /** The codec used by PlatformPushNotificationService. */
        val codec: StandardMessageCodec by lazy {
            StandardMessageCodec()
        }

        /** Handles a notifications-enabled query and answers it through `reply`. */
        fun setUp(
            binding: PlatformPushNotificationService,
            reply: BasicMessageChannel.Reply<Any?>
        ) {
            // No message arguments are read; the reply is sent whenever the implementation calls
            // back, so a success of false replies [false].
            binding.areNotificationsEnabled { result: Result<Boolean?> ->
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

/**
 * Callback object for getToken results; a null token still succeeds and replies [null].
 */
private class GetTokenReply(private val reply: BasicMessageChannel.Reply<Any?>) :
    (Result<String?>) -> Unit {
    override fun invoke(result: Result<String?>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.reply(BridgeErrors.wrapError(error))
        } else {
            val data = result.getOrNull()
            reply.reply(listOf(data))
        }
    }
}

private class RequestPermissionReply(private val reply: BasicMessageChannel.Reply<Any?>) :
    (Result<Boolean?>) -> Unit {
    override fun invoke(result: Result<Boolean?>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.reply(BridgeErrors.wrapError(error))
        } else {
            val data = result.getOrNull()
            reply.reply(listOf(data))
        }
    }
}
