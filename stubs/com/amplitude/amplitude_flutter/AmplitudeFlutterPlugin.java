// Stand-in for the Flutter plugin amplitude_flutter (com.amplitude.amplitude_flutter.AmplitudeFlutterPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package com.amplitude.amplitude_flutter;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class AmplitudeFlutterPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
