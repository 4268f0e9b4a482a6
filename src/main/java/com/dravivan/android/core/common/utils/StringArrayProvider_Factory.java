/*
 * Turns the Application from appProvider into a new StringArrayProvider on each get call.
 * newInstance does the construction, and create offers a static way to build the factory around a
 * provider.
 */
package com.dravivan.android.core.common.utils;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StringArrayProvider_Factory implements Factory<StringArrayProvider> {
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

  public static StringArrayProvider newInstance(Application app) {
    return new StringArrayProvider(app);
  }
}
