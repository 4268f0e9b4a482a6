/*
 * Creates StatsigWrapper instances with no arguments; create() returns one shared factory kept in
 * a lazily initialized holder class.
 */
package com.dravivan.android.common.experimenter;

import unnamed.z24;

public final class StatsigWrapper_Factory implements z24<StatsigWrapper> {
  @Override
  public StatsigWrapper get() {
    // Each call constructs a new StatsigWrapper; only the factory itself is shared.
    return newInstance();
  }

  public static StatsigWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatsigWrapper newInstance() {
    return new StatsigWrapper();
  }

  public static final class InstanceHolder {
    private static final StatsigWrapper_Factory INSTANCE = new StatsigWrapper_Factory();

    private InstanceHolder() {}
  }
}
