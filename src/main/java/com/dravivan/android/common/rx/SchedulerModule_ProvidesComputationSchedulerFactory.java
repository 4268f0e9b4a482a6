/*
 * Hands the computation Scheduler from SchedulerModule's static provider to the dependency graph
 * and refuses a null result. create() always returns the one shared instance, which holds no
 * state, and get() just delegates to the static method.
 */
package com.dravivan.android.common.rx;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import dagger.internal.Preconditions;

public final class SchedulerModule_ProvidesComputationSchedulerFactory implements Factory<Scheduler> {
  public static SchedulerModule_ProvidesComputationSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Scheduler get() {
    return providesComputationScheduler();
  }

  /**
   * Static so that code without a factory instance can get the same checked Scheduler that get()
   * returns.
   */
  public static Scheduler providesComputationScheduler() {
    Scheduler scheduler = SchedulerModule.providesComputationScheduler();
    // Callers get the scheduler only after Preconditions.checkNotNullFromProvides has been given it.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: the JVM builds INSTANCE when InstanceHolder is first touched, on the first
     * create() call, and class initialization makes that single construction thread-safe.
     */
    private static final SchedulerModule_ProvidesComputationSchedulerFactory INSTANCE = new SchedulerModule_ProvidesComputationSchedulerFactory();

    private InstanceHolder() {}
  }
}
