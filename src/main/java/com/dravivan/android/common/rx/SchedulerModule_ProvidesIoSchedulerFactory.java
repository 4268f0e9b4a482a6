package com.dravivan.android.common.rx;

import unnamed.Provider;
import unnamed.Scheduler;
import unnamed.SpacerKt;

public final class SchedulerModule_ProvidesIoSchedulerFactory implements Provider<Scheduler> {
  /**
   * Returns the one shared INSTANCE. The factory has no fields, so one object serves every caller.
   */
  public static SchedulerModule_ProvidesIoSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Scheduler get() {
    return providesIoScheduler();
  }

  public static Scheduler providesIoScheduler() {
    Scheduler scheduler = SchedulerModule.providesIoScheduler();
    // The IO Scheduler goes through SpacerKt.checkNotNull before any caller sees it.
    SpacerKt.checkNotNull(scheduler);
    return scheduler;
  }

  public static final class InstanceHolder {
    private static final SchedulerModule_ProvidesIoSchedulerFactory INSTANCE = new SchedulerModule_ProvidesIoSchedulerFactory();

    private InstanceHolder() {}
  }
}
