// Stand-in for the Flutter plugin shared_preferences_android (io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package io.flutter.plugins.sharedpreferences;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class SharedPreferencesPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
