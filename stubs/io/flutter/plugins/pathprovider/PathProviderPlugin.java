// Stand-in for the Flutter plugin path_provider_android (io.flutter.plugins.pathprovider.PathProviderPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package io.flutter.plugins.pathprovider;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class PathProviderPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
