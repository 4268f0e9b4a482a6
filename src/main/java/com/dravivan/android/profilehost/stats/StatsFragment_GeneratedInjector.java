/*
 * Declares the one method a component implements to inject a StatsFragment.
 */
package com.dravivan.android.profilehost.stats;

public interface StatsFragment_GeneratedInjector {
  void injectStatsFragment(StatsFragment statsFragment);
}
