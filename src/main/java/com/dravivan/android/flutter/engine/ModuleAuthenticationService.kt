package com.dravivan.android.flutter.engine

import unnamed.HostMessenger
import unnamed.Messenger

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
