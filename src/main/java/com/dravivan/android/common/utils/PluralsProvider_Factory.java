/*
 * Supplies PluralsProvider instances, each constructed from the Application that the stored
 * provider returns at call time.
 */
package com.dravivan.android.common.utils;

import android.app.Application;

import javax.inject.Provider;

public final class PluralsProvider_Factory implements Provider<PluralsProvider> {
  private final Provider<Application> appProvider;

  public PluralsProvider_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PluralsProvider get() {
    return newInstance(appProvider.get());
  }

  public static PluralsProvider_Factory create(Provider<Application> appProvider) {
    return new PluralsProvider_Factory(appProvider);
  }

  /**
   * Bypasses the provider entirely, for use wherever an Application is already available; it still
   * produces a new object on each call.
   */
  public static PluralsProvider newInstance(Application app) {
    return new PluralsProvider(app);
  }
}
