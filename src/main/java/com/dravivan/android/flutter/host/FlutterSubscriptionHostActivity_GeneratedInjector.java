package com.dravivan.android.flutter.host;

/**
 * Single entry point for injecting the fields of the subscription Flutter host.
 */
public interface FlutterSubscriptionHostActivity_GeneratedInjector {
    void injectFlutterSubscriptionHostActivity(FlutterSubscriptionHostActivity flutterSubscriptionHostActivity);
}
