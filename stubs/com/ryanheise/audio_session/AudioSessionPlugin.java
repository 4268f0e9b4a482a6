// Stand-in for the Flutter plugin audio_session (com.ryanheise.audio_session.AudioSessionPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package com.ryanheise.audio_session;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class AudioSessionPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
