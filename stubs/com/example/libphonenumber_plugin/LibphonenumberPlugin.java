// Stand-in for the Flutter plugin libphonenumber_plugin (com.example.libphonenumber_plugin.LibphonenumberPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package com.example.libphonenumber_plugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class LibphonenumberPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
