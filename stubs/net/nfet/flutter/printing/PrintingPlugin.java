// Stand-in for the Flutter plugin printing (net.nfet.flutter.printing.PrintingPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package net.nfet.flutter.printing;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class PrintingPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
