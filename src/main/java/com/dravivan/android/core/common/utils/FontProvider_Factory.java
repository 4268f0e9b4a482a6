/*
 * Turns a provider of the Application into FontProvider objects, resolving the Application inside
 * get and leaving construction to newInstance.
 */
package com.dravivan.android.core.common.utils;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FontProvider_Factory implements Factory<FontProvider> {
  private final Provider<Application> appProvider;

  public FontProvider_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FontProvider get() {
    // Every call returns a distinct FontProvider, because newInstance always constructs a new one.
    return newInstance(appProvider.get());
  }

  public static FontProvider_Factory create(Provider<Application> appProvider) {
    return new FontProvider_Factory(appProvider);
  }

  public static FontProvider newInstance(Application app) {
    return new FontProvider(app);
  }
}
