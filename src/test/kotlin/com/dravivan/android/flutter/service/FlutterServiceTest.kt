/*
 * Checks that FlutterService, used through its PlatformServiceCallback interface, forwards each
 * token to Dart over the module authentication channel.
 */
package com.dravivan.android.flutter.service

import com.dravivan.android.flutter.engine.AuthenticationMessage
import com.dravivan.android.flutter.engine.ModuleAuthenticationService
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BinaryMessenger
import org.junit.Assert.assertEquals
import org.junit.Test

class FlutterServiceTest {

    @Test
    fun theSignedInTokenReachesTheFlutterModules() {
        val dart = DartExecutor()
        val received = mutableListOf<Any?>()
        dart.setDartMessageHandler(
            ModuleAuthenticationService.SEND_JWT_CHANNEL,
            BinaryMessenger.BinaryMessageHandler { message, reply ->
                received += AuthenticationMessage.decodeMessage(message)
                reply.reply(null)
            },
        )
        val callback: PlatformServiceCallback = FlutterService(ModuleAuthenticationService(dart))

        callback.sendJwt("token-1")
        callback.sendJwt("")

        // The empty token is forwarded like any other, and both arrive in call order.
        assertEquals(listOf(listOf("token-1"), listOf("")), received)
    }
}
