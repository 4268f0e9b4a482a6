/*
 * Supplies ConnectivityManager by passing the Application to
 * TrackingModule.provideConnectivityManager. Only the module and the Application provider are
 * held. The Application is fetched on every get(), so repeated calls repeat the module call.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import android.net.ConnectivityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class TrackingModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final TrackingModule module;

  private final Provider<Application> appContextProvider;

  public TrackingModule_ProvideConnectivityManagerFactory(TrackingModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, appContextProvider.get());
  }

  public static TrackingModule_ProvideConnectivityManagerFactory create(TrackingModule module,
      Provider<Application> appContextProvider) {
    return new TrackingModule_ProvideConnectivityManagerFactory(module, appContextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(TrackingModule instance,
      Application appContext) {
    // Rejects a null result with NullPointerException, so a null from the module surfaces here and
    // not at a consumer's first use.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(appContext));
  }
}
