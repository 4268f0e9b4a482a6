/*
 * Supplies the main-thread RxJava Scheduler to Dagger. get() delegates to the static
 * providesMainScheduler(), which returns SchedulerModule.providesMainScheduler() after a null
 * check.
 */
package com.dravivan.android.core.common.rx;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import dagger.internal.Preconditions;

public final class SchedulerModule_ProvidesMainSchedulerFactory implements Factory<Scheduler> {
  public static SchedulerModule_ProvidesMainSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler providesMainScheduler() {
    Scheduler scheduler = SchedulerModule.providesMainScheduler();
    // A null from the module fails here, at the provision point, rather than later where the
    // Scheduler is used.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  @Override
  public Scheduler get() {
    return providesMainScheduler();
  }

  public static final class InstanceHolder {
    private static final SchedulerModule_ProvidesMainSchedulerFactory INSTANCE = new SchedulerModule_ProvidesMainSchedulerFactory();

    private InstanceHolder() {}
  }
}
