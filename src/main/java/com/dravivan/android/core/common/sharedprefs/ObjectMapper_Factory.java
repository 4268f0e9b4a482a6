/*
 * Builds ObjectMapper objects for Dagger from a Gson and a Logger. The constructor and create()
 * only keep the two Providers. Each get() resolves both, Gson first and then Logger, and passes
 * them to newInstance(), which calls the ObjectMapper constructor.
 */
package com.dravivan.android.core.common.sharedprefs;

import com.dravivan.android.core.interfaces.Logger;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectMapper_Factory implements Factory<ObjectMapper> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> loggerProvider;

  public ObjectMapper_Factory(Provider<Gson> gsonProvider, Provider<Logger> loggerProvider) {
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ObjectMapper get() {
    // Nothing is cached here, so whether two get() calls share a Gson depends only on what
    // gsonProvider returns.
    return newInstance(gsonProvider.get(), loggerProvider.get());
  }

  public static ObjectMapper_Factory create(Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    return new ObjectMapper_Factory(gsonProvider, loggerProvider);
  }

  /**
   * Static, so code that already holds a Gson and a Logger can build one without the Provider fields.
   */
  public static ObjectMapper newInstance(Gson gson, Logger logger) {
    return new ObjectMapper(gson, logger);
  }
}
