package com.dravivan.android.common.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the dispatcher for blocking work from AppModule; the component calls it directly.
 */
public final class AppModule_IoDispatcherFactory {
  private AppModule_IoDispatcherFactory() {
  }

  public static CoroutineDispatcher ioDispatcher(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.ioDispatcher());
  }
}
