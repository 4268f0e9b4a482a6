/*
 * Provides an AdvertisingIdClient built by GoogleStoreModule.provideAdvertisingIdClient from the
 * Application in its provider. The Application is fetched only in get(), which routes through the
 * static method so both paths share the null check. create() wraps the constructor.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class GoogleStoreModule_ProvideAdvertisingIdClientFactory implements Factory {
  private final GoogleStoreModule module;

  private final Provider<Application> appContextProvider;

  public GoogleStoreModule_ProvideAdvertisingIdClientFactory(GoogleStoreModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * A new call to the module happens each time unless the binding is scoped.
   */
  @Override
  public AdvertisingIdClient get() {
    return provideAdvertisingIdClient(module, appContextProvider.get());
  }

  public static GoogleStoreModule_ProvideAdvertisingIdClientFactory create(
      GoogleStoreModule module, Provider<Application> appContextProvider) {
    return new GoogleStoreModule_ProvideAdvertisingIdClientFactory(module, appContextProvider);
  }

  public static AdvertisingIdClient provideAdvertisingIdClient(GoogleStoreModule instance,
      Application appContext) {
    AdvertisingIdClient client = instance.provideAdvertisingIdClient(appContext);
    // A null client from the module is turned into a NullPointerException here.
    Preconditions.checkNotNull(client);
    return client;
  }
}
