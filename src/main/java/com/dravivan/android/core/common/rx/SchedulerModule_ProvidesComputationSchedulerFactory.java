/*
 * Supplies the RxJava computation Scheduler to Dagger. Both get() and the static
 * providesComputationScheduler() call SchedulerModule.providesComputationScheduler(), reject a
 * null result and return it. create() hands out one shared factory that holds no state.
 */
package com.dravivan.android.core.common.rx;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import dagger.internal.Preconditions;

public final class SchedulerModule_ProvidesComputationSchedulerFactory implements Factory<Scheduler> {
  public static SchedulerModule_ProvidesComputationSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler providesComputationScheduler() {
    Scheduler scheduler = SchedulerModule.providesComputationScheduler();
    // Throws if the module method returned null, so no injection site receives a null Scheduler.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  @Override
  public Scheduler get() {
    return providesComputationScheduler();
  }

  public static final class InstanceHolder {
    private static final SchedulerModule_ProvidesComputationSchedulerFactory INSTANCE = new SchedulerModule_ProvidesComputationSchedulerFactory();

    private InstanceHolder() {}
  }
}
