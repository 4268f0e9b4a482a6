/*
 * Resolves the Application from its Provider and passes it to WorkManagerModule.workManager,
 * returning the result only after a null check. The constructor and create merely store the module
 * and the provider.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import androidx.work.WorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the WorkManager from WorkManagerModule.workManager, given the Application. Each get()
 * calls the module again, and nothing here keeps one scheduler across calls.
 */
public final class WorkManagerModule_WorkManagerFactory implements Factory<WorkManager> {
  private final WorkManagerModule module;

  /**
   * Read on every get(); this class never stores the Application itself.
   */
  private final Provider<Application> applicationProvider;

  public WorkManagerModule_WorkManagerFactory(WorkManagerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    return workManager(module, applicationProvider.get());
  }

  public static WorkManagerModule_WorkManagerFactory create(WorkManagerModule module,
      Provider<Application> applicationProvider) {
    return new WorkManagerModule_WorkManagerFactory(module, applicationProvider);
  }

  public static WorkManager workManager(WorkManagerModule instance, Application application) {
    // Static, so the module call and the null check can run without a factory object. A null
    // WorkManager from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.workManager(application));
  }
}
