/*
 * Builds ErrorManager objects from a Gson instance and a Logger, both obtained through providers
 * stored at construction. get resolves both providers on every call and passes the values in
 * constructor order. newInstance does the same with values the caller already holds.
 */
package com.dravivan.android.core.common.error;

import com.dravivan.android.core.interfaces.Logger;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorManager_Factory implements Factory<ErrorManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> loggerProvider;

  public ErrorManager_Factory(Provider<Gson> gsonProvider, Provider<Logger> loggerProvider) {
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ErrorManager get() {
    // Gson is requested before the Logger.
    return newInstance(gsonProvider.get(), loggerProvider.get());
  }

  public static ErrorManager_Factory create(Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    return new ErrorManager_Factory(gsonProvider, loggerProvider);
  }

  public static ErrorManager newInstance(Gson gson, Logger logger) {
    return new ErrorManager(gson, logger);
  }
}
