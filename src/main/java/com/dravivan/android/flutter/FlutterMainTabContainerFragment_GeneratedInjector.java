/*
 * Hilt's component implements this to inject a main tab container.
 */
package com.dravivan.android.flutter;

public interface FlutterMainTabContainerFragment_GeneratedInjector {
  void injectFlutterMainTabContainerFragment(FlutterMainTabContainerFragment flutterMainTabContainerFragment);
}
