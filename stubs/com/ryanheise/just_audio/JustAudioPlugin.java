// Stand-in for the Flutter plugin just_audio (com.ryanheise.just_audio.JustAudioPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package com.ryanheise.just_audio;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class JustAudioPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
