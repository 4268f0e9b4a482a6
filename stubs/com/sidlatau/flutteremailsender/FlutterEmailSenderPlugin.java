// Stand-in for the Flutter plugin flutter_email_sender (com.sidlatau.flutteremailsender.FlutterEmailSenderPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package com.sidlatau.flutteremailsender;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterEmailSenderPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
