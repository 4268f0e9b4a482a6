// Stand-in for the Flutter plugin flutter_keyboard_visibility (com.jrai.flutter_keyboard_visibility.FlutterKeyboardVisibilityPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package com.jrai.flutter_keyboard_visibility;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterKeyboardVisibilityPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
