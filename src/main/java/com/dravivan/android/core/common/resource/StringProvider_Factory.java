/*
 * Creates StringProvider objects from a provided Application. get resolves the provider on every
 * call and builds a new instance each time, and newInstance does the same from an Application
 * already in hand.
 */
package com.dravivan.android.core.common.resource;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StringProvider_Factory implements Factory {
  private final Provider<Application> appProvider;

  public StringProvider_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public StringProvider get() {
    return newInstance(appProvider.get());
  }

  public static StringProvider_Factory create(Provider<Application> appProvider) {
    return new StringProvider_Factory(appProvider);
  }

  public static StringProvider newInstance(Application app) {
    return new StringProvider(app);
  }
}
