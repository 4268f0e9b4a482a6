/*
 * Supplies MobileServicesManager instances. Each get() call pulls the current Set<Store> and
 * Application from their providers and builds a new manager through newInstance, so nothing is
 * cached here.
 */
package com.dravivan.android.common.playservices;

import android.app.Application;

import java.util.Set;

import javax.inject.Provider;

public final class MobileServicesManager_Factory implements Provider {
  private final Provider<Set<Store>> storesProvider;

  private final Provider<Application> applicationProvider;

  public MobileServicesManager_Factory(Provider<Set<Store>> storesProvider,
      Provider<Application> applicationProvider) {
    this.storesProvider = storesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MobileServicesManager get() {
    return newInstance(storesProvider.get(), applicationProvider.get());
  }

  public static MobileServicesManager_Factory create(Provider<Set<Store>> storesProvider,
      Provider<Application> applicationProvider) {
    return new MobileServicesManager_Factory(storesProvider, applicationProvider);
  }

  /**
   * The same constructor path that get() uses. Callers that already hold the store set and
   * application can skip the providers.
   */
  public static MobileServicesManager newInstance(Set<Store> stores, Application application) {
    return new MobileServicesManager(stores, application);
  }
}
