// Stand-in for the Flutter plugin open_settings_plus (br.com.yanncabral.open_settings_plus.OpenSettingsPlusPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package br.com.yanncabral.open_settings_plus;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class OpenSettingsPlusPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
