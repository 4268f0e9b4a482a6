/*
 * Yields an AppUpdateManager by passing the Application from its provider to
 * MobileServicesModule.provideAppUpdateManager on each get call. The static helper can be used on
 * its own when the module and Application are already known.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import java.util.Objects;

import unnamed.AppUpdateManager;
import unnamed.Provider;

public final class MobileServicesModule_ProvideAppUpdateManagerFactory implements Provider {
  private final MobileServicesModule module;

  private final Provider<Application> appContextProvider;

  public MobileServicesModule_ProvideAppUpdateManagerFactory(MobileServicesModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppUpdateManager get() {
    // The Application is requested from the provider each time, so this class keeps no state
    // beyond its two fields.
    return provideAppUpdateManager(module, appContextProvider.get());
  }

  public static MobileServicesModule_ProvideAppUpdateManagerFactory create(
      MobileServicesModule module, Provider<Application> appContextProvider) {
    return new MobileServicesModule_ProvideAppUpdateManagerFactory(module, appContextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(MobileServicesModule instance,
      Application appContext) {
    // A null AppUpdateManager from the module stops here with a NullPointerException that carries
    // this message.
    return Objects.requireNonNull(instance.provideAppUpdateManager(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
