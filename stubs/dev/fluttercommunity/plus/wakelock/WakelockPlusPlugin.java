// Stand-in for the Flutter plugin wakelock_plus (dev.fluttercommunity.plus.wakelock.WakelockPlusPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package dev.fluttercommunity.plus.wakelock;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class WakelockPlusPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
