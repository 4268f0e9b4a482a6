/*
 * Wraps a Dart executor as a binary messenger and keeps one lazily created standard codec holder
 * that every instance shares.
 */
package com.dravivan.android.flutter.engine

import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BinaryMessenger

class ModulePackageInfoService(dartExecutor: DartExecutor) {

    val messenger: BinaryMessenger = dartExecutor

    companion object {
        val codec = lazy { StandardMessageCodec() }
    }

    val packageName: String = ""
}
