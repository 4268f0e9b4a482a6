/*
 * Builds DrawerProvider objects for Dagger: get() asks the Context provider for a Context on every
 * call and passes it to newInstance, so each call yields a new DrawerProvider.
 */
package com.dravivan.android.common.drawer;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DrawerProvider_Factory implements Factory<DrawerProvider> {
  private final Provider<Context> contextProvider;

  public DrawerProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawerProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DrawerProvider_Factory create(Provider<Context> contextProvider) {
    return new DrawerProvider_Factory(contextProvider);
  }

  /**
   * Lets a caller build one straight from a Context it already holds, without going through a
   * provider.
   */
  public static DrawerProvider newInstance(Context context) {
    return new DrawerProvider(context);
  }
}
