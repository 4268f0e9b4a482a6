/*
 * Supplies ColorIdProvider instances, passing each one the Application obtained from the stored
 * provider.
 */
package com.dravivan.android.common.utils;

import android.app.Application;

import javax.inject.Provider;

public final class ColorIdProvider_Factory implements Provider<ColorIdProvider> {
  private final Provider<Application> appContextProvider;

  public ColorIdProvider_Factory(Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ColorIdProvider get() {
    // The Application is requested on every call, and newInstance always constructs a new
    // ColorIdProvider, so results are never shared between calls.
    return newInstance(appContextProvider.get());
  }

  public static ColorIdProvider_Factory create(Provider<Application> appContextProvider) {
    return new ColorIdProvider_Factory(appContextProvider);
  }

  public static ColorIdProvider newInstance(Application appContext) {
    return new ColorIdProvider(appContext);
  }
}
