/*
 * Stores the given Dart executor as a BinaryMessenger and lazily builds one StandardMessageCodec,
 * created on first access and shared by all instances.
 */
package com.dravivan.android.flutter.engine

import io.flutter.plugin.common.StandardMessageCodec as DefaultMessageCodec
import io.flutter.embedding.engine.dart.DartExecutor as HostMessenger
import io.flutter.plugin.common.BinaryMessenger as Messenger

class ModuleDeepLinkingService (
  messenger: HostMessenger,
) {
  val messenger: Messenger = messenger
  companion object {
    val codec: Lazy<DefaultMessageCodec> = lazy { DefaultMessageCodec() }
  }
}
