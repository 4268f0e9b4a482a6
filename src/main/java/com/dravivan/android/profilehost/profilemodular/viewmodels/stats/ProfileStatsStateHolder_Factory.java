/*
 * Creates ProfileStatsStateHolder objects, which need no dependencies, so one shared factory
 * instance serves every caller.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.stats;

import dagger.internal.Factory;

public final class ProfileStatsStateHolder_Factory implements Factory {
  @Override
  public ProfileStatsStateHolder get() {
    return newInstance();
  }

  /**
   * Always returns the same factory held in InstanceHolder, but each get() on it still builds a
   * fresh holder.
   */
  public static ProfileStatsStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileStatsStateHolder newInstance() {
    return new ProfileStatsStateHolder();
  }

  /**
   * The JVM initializes this nested class once, on first use by create().
   */
  public static final class InstanceHolder {
    private static final ProfileStatsStateHolder_Factory INSTANCE = new ProfileStatsStateHolder_Factory();

    private InstanceHolder() {
    }
  }
}
