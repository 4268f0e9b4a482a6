package com.dravivan.android.core.common.rx;

import dagger.internal.Factory;
import unnamed.li6;
import dagger.internal.Preconditions;

/**
 * Holds no state, so the one shared INSTANCE serves every create() call.
 */
public final class SchedulerModule_ProvidesComputationSchedulerFactory implements Factory<li6> {
  public static SchedulerModule_ProvidesComputationSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached here; each call asks SchedulerModule again.
   */
  public static li6 providesComputationScheduler() {
    li6 scheduler = SchedulerModule.providesComputationScheduler();
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  @Override
  public li6 get() {
    return providesComputationScheduler();
  }

  /**
   * The JVM initializes this holder once, on first use from create(), and does so thread-safely.
   */
  public static final class InstanceHolder {
    private static final SchedulerModule_ProvidesComputationSchedulerFactory INSTANCE = new SchedulerModule_ProvidesComputationSchedulerFactory();

    private InstanceHolder() {}
  }
}
