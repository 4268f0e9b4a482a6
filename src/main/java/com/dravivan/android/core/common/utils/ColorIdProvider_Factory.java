/*
 * Supplies ColorIdProvider instances to the injector. On every get it reads the Application from
 * its provider and passes it straight to the constructor through newInstance.
 */
package com.dravivan.android.core.common.utils;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ColorIdProvider_Factory implements Factory<ColorIdProvider> {
  private final Provider<Application> appContextProvider;

  public ColorIdProvider_Factory(Provider<Application> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ColorIdProvider get() {
    return newInstance(appContextProvider.get());
  }

  public static ColorIdProvider_Factory create(Provider<Application> appContextProvider) {
    return new ColorIdProvider_Factory(appContextProvider);
  }

  /**
   * Static entry point that skips providers, for callers that already hold the Application and
   * want a ColorIdProvider directly.
   */
  public static ColorIdProvider newInstance(Application appContext) {
    return new ColorIdProvider(appContext);
  }
}
