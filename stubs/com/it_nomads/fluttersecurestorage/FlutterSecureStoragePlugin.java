// Stand-in for the Flutter plugin flutter_secure_storage (com.it_nomads.fluttersecurestorage.FlutterSecureStoragePlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package com.it_nomads.fluttersecurestorage;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterSecureStoragePlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
