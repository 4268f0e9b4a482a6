/*
 * Supplies the IO Scheduler from SchedulerModule's static provider to the dependency graph,
 * stopping on a null result. The factory keeps no fields, so the single instance that create()
 * returns can serve any number of requests.
 */
package com.dravivan.android.common.rx;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import dagger.internal.Preconditions;

public final class SchedulerModule_ProvidesIoSchedulerFactory implements Factory<Scheduler> {
  public static SchedulerModule_ProvidesIoSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Scheduler get() {
    return providesIoScheduler();
  }

  /**
   * get() calls this, and it can also be called directly without a factory; both paths apply the
   * same null check.
   */
  public static Scheduler providesIoScheduler() {
    Scheduler scheduler = SchedulerModule.providesIoScheduler();
    // The IO Scheduler goes through Preconditions.checkNotNullFromProvides before any caller sees it.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  public static final class InstanceHolder {
    private static final SchedulerModule_ProvidesIoSchedulerFactory INSTANCE = new SchedulerModule_ProvidesIoSchedulerFactory();

    private InstanceHolder() {}
  }
}
