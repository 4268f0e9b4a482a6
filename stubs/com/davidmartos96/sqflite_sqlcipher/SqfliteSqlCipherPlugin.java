// Stand-in for the Flutter plugin sqflite_sqlcipher (com.davidmartos96.sqflite_sqlcipher.SqfliteSqlCipherPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package com.davidmartos96.sqflite_sqlcipher;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class SqfliteSqlCipherPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
