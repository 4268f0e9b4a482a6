// Stand-in for the Flutter plugin speech_to_text (com.renlalia.speech_to_text.SpeechToTextPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package com.renlalia.speech_to_text;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class SpeechToTextPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
