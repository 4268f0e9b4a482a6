// Stand-in for the Flutter plugin haptic_feedback (io.achim.haptic_feedback.HapticFeedbackPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package io.achim.haptic_feedback;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class HapticFeedbackPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
