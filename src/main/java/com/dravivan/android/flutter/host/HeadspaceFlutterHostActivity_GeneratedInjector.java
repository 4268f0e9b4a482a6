package com.dravivan.android.flutter.host;

/**
 * Single entry point for injecting the fields of the Flutter host activity.
 */
public interface HeadspaceFlutterHostActivity_GeneratedInjector {
    void injectHeadspaceFlutterHostActivity(HeadspaceFlutterHostActivity headspaceFlutterHostActivity);
}
