package com.dravivan.android.flutter.host;

/**
 * Single entry point for injecting the fields of the Flutter main tab host.
 */
public interface FlutterMainTabHostActivity_GeneratedInjector {
    void injectFlutterMainTabHostActivity(FlutterMainTabHostActivity flutterMainTabHostActivity);
}
