package com.dravivan.android.common.rx;

import unnamed.Provider;
import unnamed.Scheduler;
import unnamed.SpacerKt;

public final class SchedulerModule_ProvidesMainSchedulerFactory implements Provider<Scheduler> {
  /**
   * Returns the one shared INSTANCE. The factory has no fields, so one object serves every caller.
   */
  public static SchedulerModule_ProvidesMainSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Scheduler get() {
    return providesMainScheduler();
  }

  public static Scheduler providesMainScheduler() {
    Scheduler scheduler = SchedulerModule.providesMainScheduler();
    // The main Scheduler goes through SpacerKt.checkNotNull before any caller sees it.
    SpacerKt.checkNotNull(scheduler);
    return scheduler;
  }

  public static final class InstanceHolder {
    private static final SchedulerModule_ProvidesMainSchedulerFactory INSTANCE = new SchedulerModule_ProvidesMainSchedulerFactory();

    private InstanceHolder() {}
  }
}
