/*
 * Supplies a DrawerProvider built from the Application given by its provider. It holds no module
 * instance and calls provideDrawerProvider on the static DrawerModule.INSTANCE instead.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.dravivan.android.common.drawer.DrawerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class DrawerModule_ProvideDrawerProviderFactory implements Factory {
  private final Provider<Application> contextProvider;

  public DrawerModule_ProvideDrawerProviderFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawerProvider get() {
    return provideDrawerProvider(contextProvider.get());
  }

  public static DrawerModule_ProvideDrawerProviderFactory create(
      Provider<Application> contextProvider) {
    return new DrawerModule_ProvideDrawerProviderFactory(contextProvider);
  }

  /**
   * Fails with NullPointerException when the module returns null.
   */
  public static DrawerProvider provideDrawerProvider(Application context) {
    DrawerProvider provider = DrawerModule.INSTANCE.provideDrawerProvider(context);
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
