/*
 * Supplies an AppUpdateManager by giving the Application from its provider to
 * GoogleStoreModule.provideAppUpdateManager. The module and provider are stored by the constructor
 * and read only in get(). The static method holds the actual call and rejects null, and create()
 * wraps the constructor.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import com.google.android.play.core.appupdate.AppUpdateManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class GoogleStoreModule_ProvideAppUpdateManagerFactory implements Factory {
  private final GoogleStoreModule module;

  private final Provider<Application> appContextProvider;

  public GoogleStoreModule_ProvideAppUpdateManagerFactory(GoogleStoreModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Resolves the Application lazily and delegates, so construction of this factory has no side
   * effects.
   */
  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(module, appContextProvider.get());
  }

  public static GoogleStoreModule_ProvideAppUpdateManagerFactory create(GoogleStoreModule module,
      Provider<Application> appContextProvider) {
    return new GoogleStoreModule_ProvideAppUpdateManagerFactory(module, appContextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(GoogleStoreModule instance,
      Application appContext) {
    AppUpdateManager manager = instance.provideAppUpdateManager(appContext);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
