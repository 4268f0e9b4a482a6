/*
 * Dagger factory that builds a BrazeUserManager from a Braze instance, an IO coroutine dispatcher
 * and a logger. The constructor and create store the providers untouched. Each get call reads all
 * three and hands them to newInstance, which returns a new manager.
 */
package com.dravivan.android.common.braze;

import com.braze.Braze;
import com.dravivan.android.core.interfaces.Logger;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrazeUserManager_Factory implements Factory {
  private final Provider<Braze> brazeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  public BrazeUserManager_Factory(Provider<Braze> brazeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
    this.brazeProvider = brazeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BrazeUserManager get() {
    // The dispatcher provider is typed only as CoroutineDispatcher, so which dispatcher arrives is
    // decided by its binding, not by this factory.
    return newInstance(brazeProvider.get(), ioDispatcherProvider.get(), loggerProvider.get());
  }

  public static BrazeUserManager_Factory create(Provider<Braze> brazeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
    return new BrazeUserManager_Factory(brazeProvider, ioDispatcherProvider, loggerProvider);
  }

  public static BrazeUserManager newInstance(Braze braze, CoroutineDispatcher ioDispatcher,
      Logger logger) {
    return new BrazeUserManager(braze, ioDispatcher, logger);
  }
}
