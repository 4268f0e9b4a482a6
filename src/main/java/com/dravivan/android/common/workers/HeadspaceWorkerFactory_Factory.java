/*
 * Supplies this package's top-level worker factory, built from a map that links ListenableWorker
 * subclasses to providers of ChildWorkerFactory. get() resolves the outer map provider once per
 * call and passes the map to newInstance, which wraps it in a new factory object.
 */
package com.dravivan.android.common.workers;

import androidx.work.ListenableWorker;

import com.dravivan.android.core.common.workers.ChildWorkerFactory;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HeadspaceWorkerFactory_Factory implements Factory<HeadspaceWorkerFactory> {
  /**
   * The map's values are themselves providers. Resolving this outer provider yields the map but
   * builds no ChildWorkerFactory; each child factory is created only when its own provider is
   * called.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;

  public HeadspaceWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public HeadspaceWorkerFactory get() {
    return newInstance(workerFactoriesProvider.get());
  }

  public static HeadspaceWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new HeadspaceWorkerFactory_Factory(workerFactoriesProvider);
  }

  public static HeadspaceWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
    return new HeadspaceWorkerFactory(workerFactories);
  }
}
