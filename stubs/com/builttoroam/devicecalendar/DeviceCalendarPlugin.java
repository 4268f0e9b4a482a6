// Stand-in for the Flutter plugin device_calendar (com.builttoroam.devicecalendar.DeviceCalendarPlugin; Flutter plugins are published on no
// registry): the shared engine registers it, and with no Dart code running here it has no
// channels to serve.
package com.builttoroam.devicecalendar;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class DeviceCalendarPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
