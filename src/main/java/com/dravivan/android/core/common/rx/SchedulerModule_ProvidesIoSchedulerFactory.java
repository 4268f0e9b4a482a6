package com.dravivan.android.core.common.rx;

import dagger.internal.Factory;
import unnamed.li6;
import dagger.internal.Preconditions;

/**
 * Stateless; create() always returns the same holder INSTANCE.
 */
public final class SchedulerModule_ProvidesIoSchedulerFactory implements Factory<li6> {
  public static SchedulerModule_ProvidesIoSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call goes back to SchedulerModule.providesIoScheduler(); this method keeps no copy.
   */
  public static li6 providesIoScheduler() {
    li6 scheduler = SchedulerModule.providesIoScheduler();
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  @Override
  public li6 get() {
    return providesIoScheduler();
  }

  /**
   * INSTANCE is built lazily and once, by JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final SchedulerModule_ProvidesIoSchedulerFactory INSTANCE = new SchedulerModule_ProvidesIoSchedulerFactory();

    private InstanceHolder() {}
  }
}
