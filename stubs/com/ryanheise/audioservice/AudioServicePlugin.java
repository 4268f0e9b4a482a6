// Stand-in for the Flutter plugin audio_service (com.ryanheise.audioservice.AudioServicePlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package com.ryanheise.audioservice;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class AudioServicePlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
