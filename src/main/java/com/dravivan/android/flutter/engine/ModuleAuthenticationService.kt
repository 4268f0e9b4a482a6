package com.dravivan.android.flutter.engine

import io.flutter.embedding.engine.dart.DartExecutor as HostMessenger
import io.flutter.plugin.common.BinaryMessenger as Messenger

class ModuleAuthenticationService (
  messenger: HostMessenger,
) {
  val messenger: Messenger = messenger
  companion object {
    /**
     * The codec is built on first access and shared by every instance.
     */
    val codec: Lazy<AuthenticationMessage> = lazy { AuthenticationMessage }
  }
}
