package com.dravivan.android.flutter.engine

import unnamed.DefaultMessageCodec
import unnamed.HostMessenger
import unnamed.Messenger

class ModuleDeepLinkingService (
  messenger: HostMessenger,
) {
  val messenger: Messenger = messenger
  companion object {
    /**
     * One DefaultMessageCodec is built lazily on first access and shared by all instances.
     */
    val codec: Lazy<DefaultMessageCodec> = lazy { DefaultMessageCodec() }
  }
}
