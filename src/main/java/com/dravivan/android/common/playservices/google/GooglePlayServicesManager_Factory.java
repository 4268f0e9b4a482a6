/*
 * Builds a GooglePlayServicesManager from five providers. get() resolves the application and the
 * Function0<Boolean> at once. It wraps the advertising-id client, GoogleApiAvailability and
 * AppUpdateManager providers in Dagger's DoubleCheck.lazy, so each of those three is obtained only
 * when first requested and then reused by its Lazy. Every get() call makes a new manager with its
 * own Lazy wrappers. create and newInstance are the static entry points, and get() goes through
 * newInstance so both paths build the manager the same way.
 */
package com.dravivan.android.common.playservices.google;

import android.app.Application;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;

import unnamed.AppUpdateManager;
import dagger.internal.DoubleCheck;
import kotlin.jvm.functions.Function0;
import unnamed.Lazy;
import javax.inject.Provider;

public final class GooglePlayServicesManager_Factory implements Provider {
  private final Provider<Application> appContextProvider;

  private final Provider<AdvertisingIdClient> advertisingIdClientProvider;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityInstanceProvider;

  private final Provider<AppUpdateManager> appUpdateManagerInstanceProvider;

  /**
   * Supplies the function itself rather than its result, so the check runs whenever the manager
   * invokes it, not when the factory builds the manager.
   */
  private final Provider<Function0<Boolean>> isGmsAvailableProvider;

  public GooglePlayServicesManager_Factory(Provider<Application> appContextProvider,
      Provider<AdvertisingIdClient> advertisingIdClientProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityInstanceProvider,
      Provider<AppUpdateManager> appUpdateManagerInstanceProvider,
      Provider<Function0<Boolean>> isGmsAvailableProvider) {
    this.appContextProvider = appContextProvider;
    this.advertisingIdClientProvider = advertisingIdClientProvider;
    this.googleApiAvailabilityInstanceProvider = googleApiAvailabilityInstanceProvider;
    this.appUpdateManagerInstanceProvider = appUpdateManagerInstanceProvider;
    this.isGmsAvailableProvider = isGmsAvailableProvider;
  }

  @Override
  public GooglePlayServicesManager get() {
    // The argument order must match newInstance's parameters. The three Lazy wrappers are created
    // fresh on each call, so their memoized values are not shared between managers.
    return newInstance(appContextProvider.get(), DoubleCheck.lazy(advertisingIdClientProvider), DoubleCheck.lazy(googleApiAvailabilityInstanceProvider), DoubleCheck.lazy(appUpdateManagerInstanceProvider), isGmsAvailableProvider.get());
  }

  public static GooglePlayServicesManager_Factory create(Provider<Application> appContextProvider,
      Provider<AdvertisingIdClient> advertisingIdClientProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityInstanceProvider,
      Provider<AppUpdateManager> appUpdateManagerInstanceProvider,
      Provider<Function0<Boolean>> isGmsAvailableProvider) {
    return new GooglePlayServicesManager_Factory(appContextProvider, advertisingIdClientProvider, googleApiAvailabilityInstanceProvider, appUpdateManagerInstanceProvider, isGmsAvailableProvider);
  }

  public static GooglePlayServicesManager newInstance(Application appContext,
      Lazy<AdvertisingIdClient> advertisingIdClient,
      Lazy<GoogleApiAvailability> googleApiAvailabilityInstance,
      Lazy<AppUpdateManager> appUpdateManagerInstance, Function0<Boolean> isGmsAvailable) {
    return new GooglePlayServicesManager(appContext, advertisingIdClient, googleApiAvailabilityInstance, appUpdateManagerInstance, isGmsAvailable);
  }
}
