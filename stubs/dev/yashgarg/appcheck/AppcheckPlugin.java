// Stand-in for the Flutter plugin appcheck (dev.yashgarg.appcheck.AppcheckPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package dev.yashgarg.appcheck;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class AppcheckPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
