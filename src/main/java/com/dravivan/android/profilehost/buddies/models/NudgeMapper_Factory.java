/*
 * Builds a NudgeMapper for Dagger: get asks the Gson provider for a value on each call and passes
 * it to newInstance, so each get returns a new mapper.
 */
package com.dravivan.android.profilehost.buddies.models;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NudgeMapper_Factory implements Factory {
  private final Provider<Gson> gsonProvider;

  public NudgeMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NudgeMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static NudgeMapper_Factory create(Provider<Gson> gsonProvider) {
    return new NudgeMapper_Factory(gsonProvider);
  }

  public static NudgeMapper newInstance(Gson gson) {
    return new NudgeMapper(gson);
  }
}
