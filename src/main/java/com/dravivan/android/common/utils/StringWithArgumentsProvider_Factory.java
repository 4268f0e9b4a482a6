/*
 * Creates a StringWithArgumentsProvider bound to the Application taken from the injected provider;
 * create builds the factory from that provider, and newInstance builds the object straight from an
 * Application.
 */
package com.dravivan.android.common.utils;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class StringWithArgumentsProvider_Factory
    implements Factory<StringWithArgumentsProvider> {
  private final Provider<Application> appProvider;

  public StringWithArgumentsProvider_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public StringWithArgumentsProvider get() {
    // Each call constructs a fresh instance; no result is kept between calls.
    return newInstance(appProvider.get());
  }

  public static StringWithArgumentsProvider_Factory create(Provider<Application> appProvider) {
    return new StringWithArgumentsProvider_Factory(appProvider);
  }

  public static StringWithArgumentsProvider newInstance(Application app) {
    return new StringWithArgumentsProvider(app);
  }
}
