/*
 * Supplies NudgeEntryMapper to Dagger: get pulls a Gson instance from the stored provider and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.dravivan.android.profilehost.buddies.data.messaging;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NudgeEntryMapper_Factory implements Factory {
  private final Provider<Gson> gsonProvider;

  public NudgeEntryMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NudgeEntryMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static NudgeEntryMapper_Factory create(Provider<Gson> gsonProvider) {
    return new NudgeEntryMapper_Factory(gsonProvider);
  }

  public static NudgeEntryMapper newInstance(Gson gson) {
    return new NudgeEntryMapper(gson);
  }
}
