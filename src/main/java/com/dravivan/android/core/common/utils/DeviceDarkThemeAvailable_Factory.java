/*
 * Creates DeviceDarkThemeAvailable instances from an Application. create wraps a provider in a
 * factory, and get asks that provider for the Application at call time rather than at construction
 * time, so the lookup waits until an instance is actually needed.
 */
package com.dravivan.android.core.common.utils;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceDarkThemeAvailable_Factory implements Factory<DeviceDarkThemeAvailable> {
  private final Provider<Application> appProvider;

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
