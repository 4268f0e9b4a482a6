/*
 * Supplies GingerScheduleContentModelFactory objects to Dagger with no dependencies to resolve.
 * One shared factory object lives in InstanceHolder, and every get() call builds a fresh model
 * factory through newInstance.
 */
package com.dravivan.android.mode.modules.ginger.schedule.data;

import dagger.internal.Factory;

public final class GingerScheduleContentModelFactory_Factory implements Factory<GingerScheduleContentModelFactory> {
  @Override
  public GingerScheduleContentModelFactory get() {
    return newInstance();
  }

  public static GingerScheduleContentModelFactory_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GingerScheduleContentModelFactory newInstance() {
    return new GingerScheduleContentModelFactory();
  }

  /**
   * The JVM initializes this holder class only when getInstance is first called, so INSTANCE is
   * created lazily and once per class loader.
   */
  public static final class InstanceHolder {
    private static final GingerScheduleContentModelFactory_Factory INSTANCE = new GingerScheduleContentModelFactory_Factory();

    private InstanceHolder() {
    }

    public static GingerScheduleContentModelFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
