/*
 * Sets the worker factory field of a WorkManagerInitializer that already exists. injectMembers
 * resolves the single provider and writes the value through injectWorkerFactory, which can also be
 * called directly.
 */
package com.dravivan.android.common.startup;

import com.dravivan.android.common.workers.HeadspaceWorkerFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WorkManagerInitializer_MembersInjector implements MembersInjector<WorkManagerInitializer> {
  private final Provider<HeadspaceWorkerFactory> workerFactoryProvider;

  public WorkManagerInitializer_MembersInjector(
      Provider<HeadspaceWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<WorkManagerInitializer> create(
      Provider<HeadspaceWorkerFactory> workerFactoryProvider) {
    return new WorkManagerInitializer_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(WorkManagerInitializer instance) {
    // The provider is resolved on every injectMembers call, so injecting two initializers asks the
    // provider twice.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(WorkManagerInitializer instance,
      HeadspaceWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
