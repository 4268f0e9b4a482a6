package com.dravivan.android.flutter.engine

import unnamed.HostMessenger
import unnamed.Messenger

class ModuleContentService (
  messenger: HostMessenger,
) {
  /**
   * This assignment compiles only because HostMessenger is a subtype of Messenger.
   */
  val messenger: Messenger = messenger
  companion object {
    val codec: Lazy<ContentMessage> = lazy { ContentMessage }
  }
}
