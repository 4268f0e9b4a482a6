/*
 * Declares the one call through which Hilt fills an ExploreFlutterFragment's fields.
 */
package com.dravivan.android.mode.flutterexplore;

public interface ExploreFlutterFragment_GeneratedInjector {
  void injectExploreFlutterFragment(ExploreFlutterFragment exploreFlutterFragment);
}
