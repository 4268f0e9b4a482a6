/*
 * Builds a GooglePlayServicesManager from six injected values. The Application, the availability
 * check and the IO dispatcher are fetched eagerly on each get(). The advertising id client, the
 * API availability instance and the update manager are wrapped in DoubleCheck.lazy. Those three
 * are not created until the manager first calls get() on its Lazy handle, and after that the same
 * instance is returned. Because new Lazy wrappers are made on every factory get(), that caching is
 * per manager, not shared across managers.
 */
package com.dravivan.android.core.common.playservices.google;

import android.app.Application;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.jvm.functions.Function0;

import com.google.android.play.core.appupdate.AppUpdateManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GooglePlayServicesManager_Factory
    implements Factory {

  private final Provider<Application> appContextProvider;

  private final Provider<AdvertisingIdClient> advertisingIdClientProvider;
  private final Provider<GoogleApiAvailability> googleApiAvailabilityInstanceProvider;
  private final Provider<AppUpdateManager> appUpdateManagerInstanceProvider;
  /**
   * Supplies a Function0 rather than a Boolean, so the availability answer is computed only when
   * the manager invokes it, and again on each invocation. The factory does not evaluate it.
   */
  private final Provider<Function0<Boolean>> isGmsAvailableProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GooglePlayServicesManager_Factory(Provider<Application> appContextProvider, Provider<AdvertisingIdClient> advertisingIdClientProvider, Provider<GoogleApiAvailability> googleApiAvailabilityInstanceProvider, Provider<AppUpdateManager> appUpdateManagerInstanceProvider, Provider<Function0<Boolean>> isGmsAvailableProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.advertisingIdClientProvider = advertisingIdClientProvider;
    this.googleApiAvailabilityInstanceProvider = googleApiAvailabilityInstanceProvider;
    this.appUpdateManagerInstanceProvider = appUpdateManagerInstanceProvider;
    this.isGmsAvailableProvider = isGmsAvailableProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GooglePlayServicesManager get() {
    // DoubleCheck.lazy defers provider access until first use. That keeps any cost of building the
    // three Google clients off the construction path. A manager that never touches, say, the
    // update manager never asks its provider for one.
    return newInstance(appContextProvider.get(), DoubleCheck.lazy(advertisingIdClientProvider), DoubleCheck.lazy(googleApiAvailabilityInstanceProvider), DoubleCheck.lazy(appUpdateManagerInstanceProvider), isGmsAvailableProvider.get(), ioDispatcherProvider.get());
  }

  public static GooglePlayServicesManager_Factory create(
      Provider<Application> appContextProvider, 
      Provider<AdvertisingIdClient> advertisingIdClientProvider, 
      Provider<GoogleApiAvailability> googleApiAvailabilityInstanceProvider, 
      Provider<AppUpdateManager> appUpdateManagerInstanceProvider, 
      Provider<Function0<Boolean>> isGmsAvailableProvider, 
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GooglePlayServicesManager_Factory(appContextProvider, advertisingIdClientProvider, googleApiAvailabilityInstanceProvider, appUpdateManagerInstanceProvider, isGmsAvailableProvider, ioDispatcherProvider);
  }

  /**
   * Takes Lazy handles rather than the objects themselves, so a caller building the manager
   * directly must also supply deferred values, for example via DoubleCheck.lazy over a provider.
   */
  public static GooglePlayServicesManager newInstance(Application appContext,
      Lazy<AdvertisingIdClient> advertisingIdClient,
      Lazy<GoogleApiAvailability> googleApiAvailabilityInstance,
      Lazy<AppUpdateManager> appUpdateManagerInstance, Function0<Boolean> isGmsAvailable,
      CoroutineDispatcher ioDispatcher) {
    return new GooglePlayServicesManager(appContext, advertisingIdClient, googleApiAvailabilityInstance, appUpdateManagerInstance, isGmsAvailable, ioDispatcher);
  }
}
