/*
 * Supplies the RxJava IO Scheduler to Dagger. get() delegates to the static providesIoScheduler(),
 * which forwards SchedulerModule.providesIoScheduler() after a null check.
 */
package com.dravivan.android.core.common.rx;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import dagger.internal.Preconditions;

public final class SchedulerModule_ProvidesIoSchedulerFactory implements Factory<Scheduler> {
  public static SchedulerModule_ProvidesIoSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler providesIoScheduler() {
    Scheduler scheduler = SchedulerModule.providesIoScheduler();
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  @Override
  public Scheduler get() {
    return providesIoScheduler();
  }

  /**
   * INSTANCE is built when this holder class is first initialised, which is on the first create()
   * call. Every later call returns that same object.
   */
  public static final class InstanceHolder {
    private static final SchedulerModule_ProvidesIoSchedulerFactory INSTANCE = new SchedulerModule_ProvidesIoSchedulerFactory();

    private InstanceHolder() {}
  }
}
