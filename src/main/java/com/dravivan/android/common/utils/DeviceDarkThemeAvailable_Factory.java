/*
 * Supplies DeviceDarkThemeAvailable instances built from an Application that is fetched lazily
 * through the stored provider.
 */
package com.dravivan.android.common.utils;

import android.app.Application;

import javax.inject.Provider;

public final class DeviceDarkThemeAvailable_Factory implements Provider<DeviceDarkThemeAvailable> {
  private final Provider<Application> appProvider;

  /**
   * Only stores the provider. No Application is needed or fetched until get() is called, so the
   * factory can be created before one exists.
   */
  public DeviceDarkThemeAvailable_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DeviceDarkThemeAvailable get() {
    return newInstance(appProvider.get());
  }

  public static DeviceDarkThemeAvailable_Factory create(Provider<Application> appProvider) {
    return new DeviceDarkThemeAvailable_Factory(appProvider);
  }

  public static DeviceDarkThemeAvailable newInstance(Application app) {
    return new DeviceDarkThemeAvailable(app);
  }
}
