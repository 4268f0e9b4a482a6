/*
 * Supplies FontProvider instances, each constructed from the Application that the stored provider
 * returns at the moment get() runs.
 */
package com.dravivan.android.common.utils;

import android.app.Application;

import javax.inject.Provider;

public final class FontProvider_Factory implements Provider<FontProvider> {
  private final Provider<Application> appProvider;

  public FontProvider_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FontProvider get() {
    return newInstance(appProvider.get());
  }

  /**
   * Static alternative to the constructor; it wraps the given provider without calling it.
   */
  public static FontProvider_Factory create(Provider<Application> appProvider) {
    return new FontProvider_Factory(appProvider);
  }

  public static FontProvider newInstance(Application app) {
    return new FontProvider(app);
  }
}
