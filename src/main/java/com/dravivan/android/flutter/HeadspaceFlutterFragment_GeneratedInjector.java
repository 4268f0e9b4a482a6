/*
 * Hilt's component implements this to inject the Flutter fragment.
 */
package com.dravivan.android.flutter;

public interface HeadspaceFlutterFragment_GeneratedInjector {
  void injectHeadspaceFlutterFragment(HeadspaceFlutterFragment headspaceFlutterFragment);
}
