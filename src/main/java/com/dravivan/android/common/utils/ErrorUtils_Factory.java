/*
 * Supplies ErrorUtils instances, each built around the Gson that the stored provider returns when
 * get() is called.
 */
package com.dravivan.android.common.utils;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ErrorUtils_Factory implements Provider<ErrorUtils> {
  private final Provider<Gson> gsonProvider;

  public ErrorUtils_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorUtils get() {
    return newInstance(gsonProvider.get());
  }

  public static ErrorUtils_Factory create(Provider<Gson> gsonProvider) {
    return new ErrorUtils_Factory(gsonProvider);
  }

  /**
   * Static path for callers that already hold a Gson; it still constructs a new ErrorUtils each
   * time.
   */
  public static ErrorUtils newInstance(Gson gson) {
    return new ErrorUtils(gson);
  }
}
