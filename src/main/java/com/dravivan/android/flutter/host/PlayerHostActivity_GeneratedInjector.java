package com.dravivan.android.flutter.host;

/**
 * Single entry point for injecting the fields of the Flutter player host.
 */
public interface PlayerHostActivity_GeneratedInjector {
    void injectPlayerHostActivity(HeadspacePlayerHostActivity activity);
}
