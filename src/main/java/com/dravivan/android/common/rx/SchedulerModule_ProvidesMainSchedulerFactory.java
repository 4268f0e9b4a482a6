/*
 * Supplies the main Scheduler from SchedulerModule's static provider to the dependency graph and
 * rejects a null result. get() only forwards to the static providesMainScheduler(), and create()
 * returns one shared, field-free instance.
 */
package com.dravivan.android.common.rx;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import dagger.internal.Preconditions;

public final class SchedulerModule_ProvidesMainSchedulerFactory implements Factory<Scheduler> {
  public static SchedulerModule_ProvidesMainSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Scheduler get() {
    return providesMainScheduler();
  }

  public static Scheduler providesMainScheduler() {
    Scheduler scheduler = SchedulerModule.providesMainScheduler();
    // The main Scheduler goes through Preconditions.checkNotNullFromProvides before any caller sees it.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, meaning the first create(), with class
     * initialization keeping it to a single thread-safe construction.
     */
    private static final SchedulerModule_ProvidesMainSchedulerFactory INSTANCE = new SchedulerModule_ProvidesMainSchedulerFactory();

    private InstanceHolder() {}
  }
}
