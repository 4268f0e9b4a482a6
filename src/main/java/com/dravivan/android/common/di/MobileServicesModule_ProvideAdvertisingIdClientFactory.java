/*
 * Provides an AdvertisingIdClient for injection by passing the Application from its provider to
 * MobileServicesModule.provideAdvertisingIdClient. The get method fetches the Application on each
 * call, and the static helper makes the module call and rejects null.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Objects;

import unnamed.Provider;

public final class MobileServicesModule_ProvideAdvertisingIdClientFactory implements Provider {
  private final MobileServicesModule module;

  private final Provider<Application> appContextProvider;

  public MobileServicesModule_ProvideAdvertisingIdClientFactory(MobileServicesModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AdvertisingIdClient get() {
    // The Application comes from appContextProvider each time, and no AdvertisingIdClient is held
    // between calls.
    return provideAdvertisingIdClient(module, appContextProvider.get());
  }

  public static MobileServicesModule_ProvideAdvertisingIdClientFactory create(
      MobileServicesModule module, Provider<Application> appContextProvider) {
    return new MobileServicesModule_ProvideAdvertisingIdClientFactory(module, appContextProvider);
  }

  public static AdvertisingIdClient provideAdvertisingIdClient(MobileServicesModule instance,
      Application appContext) {
    // If the module returns null, a NullPointerException with this message is thrown here and no
    // client is handed out.
    return Objects.requireNonNull(instance.provideAdvertisingIdClient(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
