/*
 * Builds a BranchAttributionListener from a CoroutineDispatcher provider; get() reads a dispatcher
 * at call time and passes it to newInstance, so each call yields a new listener.
 */
package com.dravivan.android.common.deeplinks;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BranchAttributionListener_Factory implements Provider<BranchAttributionListener> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private BranchAttributionListener_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BranchAttributionListener get() {
    // The provider is queried on each call rather than at construction, so whichever dispatcher it
    // returns then is used.
    return newInstance(ioDispatcherProvider.get());
  }

  public static BranchAttributionListener_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BranchAttributionListener_Factory(ioDispatcherProvider);
  }

  public static BranchAttributionListener newInstance(CoroutineDispatcher ioDispatcher) {
    return new BranchAttributionListener(ioDispatcher);
  }
}
