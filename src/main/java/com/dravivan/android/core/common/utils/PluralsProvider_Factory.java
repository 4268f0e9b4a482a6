/*
 * Creates a PluralsProvider on each get call from the Application supplied by appProvider. create
 * and the public constructor only store that provider, and newInstance does the actual
 * construction.
 */
package com.dravivan.android.core.common.utils;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PluralsProvider_Factory implements Factory<PluralsProvider> {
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

  public static PluralsProvider newInstance(Application app) {
    return new PluralsProvider(app);
  }
}
