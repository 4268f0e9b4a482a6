package com.dravivan.android.core.common.sharedprefs;

import com.dravivan.android.core.interfaces.Logger;
import com.google.gson.Gson;

import dagger.internal.Factory;

import unnamed.j06;

public final class ObjectMapper_Factory implements Factory<ObjectMapper> {
  private final j06<Gson> gsonProvider;

  private final j06<Logger> loggerProvider;

  public ObjectMapper_Factory(j06<Gson> gsonProvider, j06<Logger> loggerProvider) {
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Calls gsonProvider.get() and then loggerProvider.get() on every call and builds a new
   * ObjectMapper each time.
   */
  @Override
  public ObjectMapper get() {
    return newInstance(gsonProvider.get(), loggerProvider.get());
  }

  public static ObjectMapper_Factory create(j06<Gson> gsonProvider,
      j06<Logger> loggerProvider) {
    return new ObjectMapper_Factory(gsonProvider, loggerProvider);
  }

  /**
   * Static, so code that already holds a Gson and a Logger can build one without the j06 fields.
   */
  public static ObjectMapper newInstance(Gson gson, Logger logger) {
    return new ObjectMapper(gson, logger);
  }
}
