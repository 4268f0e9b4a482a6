package com.dravivan.android.flutter.engine

import com.dravivan.android.flutter.pigeon.LoadFeatureReply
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
    BasicMessageChannel<Any?>(messenger, SEND_JWT_CHANNEL, codec.value)
      .send(listOf(jwt), LoadFeatureReply(SEND_JWT_CHANNEL, callback))
  }

  companion object {
    /**
     * The codec is built on first access and shared by every instance.
     */
    val codec: Lazy<AuthenticationMessage> = lazy { AuthenticationMessage }

    const val SEND_JWT_CHANNEL = "dev.flutter.pigeon.hs_platform_services.ModuleAuthenticationService.sendJwt"
  }
}
