/*
 * Declares the one call through which Hilt fills a TodayFlutterFragment's fields.
 */
package com.dravivan.android.mode.fluttertoday;

public interface TodayFlutterFragment_GeneratedInjector {
  void injectTodayFlutterFragment(TodayFlutterFragment todayFlutterFragment);
}
