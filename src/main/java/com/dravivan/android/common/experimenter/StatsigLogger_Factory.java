/*
 * Builds a StatsigLogger around a StatsigManager taken from its provider, creating a new logger on
 * every get() call.
 */
package com.dravivan.android.common.experimenter;

import unnamed.z24;

public final class StatsigLogger_Factory implements z24<StatsigLogger> {
  private final z24<StatsigManager> statsigManagerProvider;

  public StatsigLogger_Factory(z24<StatsigManager> statsigManagerProvider) {
    this.statsigManagerProvider = statsigManagerProvider;
  }

  @Override
  public StatsigLogger get() {
    return newInstance(statsigManagerProvider.get());
  }

  /**
   * Returns a new factory on each call; the provider is stored, and is not resolved until get()
   * runs.
   */
  public static StatsigLogger_Factory create(z24<StatsigManager> statsigManagerProvider) {
    return new StatsigLogger_Factory(statsigManagerProvider);
  }

  public static StatsigLogger newInstance(StatsigManager statsigManager) {
    return new StatsigLogger(statsigManager);
  }
}
