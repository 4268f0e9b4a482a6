package com.dravivan.android.common.utils;

import android.app.Application;

import unnamed.cx4;

@SuppressWarnings("WeakerAccess")
public final class StringWithArgumentsProvider_Factory
    implements cx4<StringWithArgumentsProvider> {
  private final cx4<Application> appProvider;

  public StringWithArgumentsProvider_Factory(cx4<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public StringWithArgumentsProvider get() {
    // Each call fetches the Application from the provider and returns a new
    // StringWithArgumentsProvider.
    return newInstance(appProvider.get());
  }

  public static StringWithArgumentsProvider_Factory create(cx4<Application> appProvider) {
    return new StringWithArgumentsProvider_Factory(appProvider);
  }

  public static StringWithArgumentsProvider newInstance(Application app) {
    return new StringWithArgumentsProvider(app);
  }
}
