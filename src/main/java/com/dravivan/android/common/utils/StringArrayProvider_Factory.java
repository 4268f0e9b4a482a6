package com.dravivan.android.common.utils;

import android.app.Application;

import javax.inject.Provider;

/**
 * Each get() returns a new StringArrayProvider bound to the Application the provider returns at
 * that time.
 */
public final class StringArrayProvider_Factory implements Provider<StringArrayProvider> {
  private final Provider<Application> appProvider;

  public StringArrayProvider_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public StringArrayProvider get() {
    return newInstance(appProvider.get());
  }

  public static StringArrayProvider_Factory create(Provider<Application> appProvider) {
    return new StringArrayProvider_Factory(appProvider);
  }

  /**
   * For callers that already hold the Application.
   */
  public static StringArrayProvider newInstance(Application app) {
    return new StringArrayProvider(app);
  }
}
