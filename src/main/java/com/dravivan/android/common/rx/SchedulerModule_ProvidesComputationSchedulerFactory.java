package com.dravivan.android.common.rx;

import unnamed.Provider;
import unnamed.Scheduler;
import unnamed.SpacerKt;

public final class SchedulerModule_ProvidesComputationSchedulerFactory implements Provider<Scheduler> {
  /**
   * Always hands back one shared INSTANCE, built on first use when InstanceHolder's class is
   * initialized.
   */
  public static SchedulerModule_ProvidesComputationSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Scheduler get() {
    return providesComputationScheduler();
  }

  public static Scheduler providesComputationScheduler() {
    Scheduler scheduler = SchedulerModule.providesComputationScheduler();
    // Callers get the scheduler only after SpacerKt.checkNotNull has been given it.
    SpacerKt.checkNotNull(scheduler);
    return scheduler;
  }

  public static final class InstanceHolder {
    private static final SchedulerModule_ProvidesComputationSchedulerFactory INSTANCE = new SchedulerModule_ProvidesComputationSchedulerFactory();

    private InstanceHolder() {}
  }
}
