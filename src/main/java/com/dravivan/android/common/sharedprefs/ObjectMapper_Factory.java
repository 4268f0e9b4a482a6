/*
 * Builds ObjectMapper objects around a Gson taken from the injected provider.
 */
package com.dravivan.android.common.sharedprefs;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ObjectMapper_Factory implements Provider<ObjectMapper> {
  private final Provider<Gson> gsonProvider;

  public ObjectMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ObjectMapper get() {
    // gsonProvider is asked on every call and its result goes into a new ObjectMapper, so this
    // factory caches nothing.
    return newInstance(gsonProvider.get());
  }

  public static ObjectMapper_Factory create(Provider<Gson> gsonProvider) {
    return new ObjectMapper_Factory(gsonProvider);
  }

  public static ObjectMapper newInstance(Gson gson) {
    return new ObjectMapper(gson);
  }
}
