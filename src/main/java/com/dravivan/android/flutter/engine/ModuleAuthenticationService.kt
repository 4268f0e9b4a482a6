package com.dravivan.android.flutter.engine

import io.flutter.embedding.engine.dart.DartExecutor as HostMessenger
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger as Messenger

class ModuleAuthenticationService (
  messenger: HostMessenger,
) {
  val messenger: Messenger = messenger

  /**
   * Hands the Flutter modules the signed-in user's token (empty after log out); the callback runs
   * once the Dart side has answered.
   */
  fun sendJwt(jwt: String, callback: (Result<Unit>) -> Unit) {
    BasicMessageChannel<Any?>(messenger, SEND_JWT_CHANNEL, codec.value).send(listOf(jwt)) {
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(IllegalStateException("${it[0]}: ${it[1]}")))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(IllegalStateException("Unable to establish connection on channel: $SEND_JWT_CHANNEL")))
      }
    }
  }

  companion object {
    /**
     * The codec is built on first access and shared by every instance.
     */
    val codec: Lazy<AuthenticationMessage> = lazy { AuthenticationMessage }

    const val SEND_JWT_CHANNEL = "dev.flutter.pigeon.hs_platform_services.ModuleAuthenticationService.sendJwt"
  }
}
