/*
 * Builds a MobileServicesManager from four injected values: the set of Store entries, the
 * Application, a Logger and an application id string. Every call to get() asks each Provider for a
 * value and hands all four to newInstance. Whether those values are shared or rebuilt therefore
 * depends on how the providers are scoped, not on this class.
 */
package com.dravivan.android.core.common.playservices;

import android.app.Application;

import com.dravivan.android.core.interfaces.Logger;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MobileServicesManager_Factory
    implements Factory {

  private final Provider<Set<Store>> storesProvider;

  private final Provider<Application> applicationProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<String> applicationIdProvider;

  public MobileServicesManager_Factory(Provider<Set<Store>> storesProvider, Provider<Application> applicationProvider, Provider<Logger> loggerProvider, Provider<String> applicationIdProvider) {
    this.storesProvider = storesProvider;
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.applicationIdProvider = applicationIdProvider;
  }

  @Override
  public MobileServicesManager get() {
    // Each call to get() constructs a new MobileServicesManager. The arguments are passed in the
    // same order the constructor declares them.
    return newInstance(storesProvider.get(), applicationProvider.get(), loggerProvider.get(), applicationIdProvider.get());
  }

  public static MobileServicesManager_Factory create(
      Provider<Set<Store>> storesProvider, 
      Provider<Application> applicationProvider, 
      Provider<Logger> loggerProvider, 
      Provider<String> applicationIdProvider) {
    return new MobileServicesManager_Factory(storesProvider, applicationProvider, loggerProvider, applicationIdProvider);
  }

  /**
   * Lets callers build the manager from plain values, for example in tests, without wrapping each
   * value in a Provider.
   */
  public static MobileServicesManager newInstance(Set<Store> stores, Application application,
      Logger logger, String applicationId) {
    return new MobileServicesManager(stores, application, logger, applicationId);
  }
}
