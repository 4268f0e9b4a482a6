/*
 * Holds the given Dart executor as a BinaryMessenger, plus one lazily created ContentMessage codec
 * shared by all instances.
 */
package com.dravivan.android.flutter.engine

import io.flutter.embedding.engine.dart.DartExecutor as HostMessenger
import io.flutter.plugin.common.BinaryMessenger as Messenger

class ModuleContentService (
  messenger: HostMessenger,
) {
  val messenger: Messenger = messenger
  companion object {
    val codec: Lazy<ContentMessage> = lazy { ContentMessage }
  }
}
