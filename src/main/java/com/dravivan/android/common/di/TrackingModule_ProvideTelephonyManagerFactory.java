/*
 * Supplies TelephonyManager by handing the Application to TrackingModule.provideTelephonyManager.
 * The Application comes from its Provider at each get(), and the module's answer is null-checked,
 * so callers get either a manager or a NullPointerException.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import android.telephony.TelephonyManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class TrackingModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final TrackingModule module;

  private final Provider<Application> appContextProvider;

  public TrackingModule_ProvideTelephonyManagerFactory(TrackingModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(module, appContextProvider.get());
  }

  public static TrackingModule_ProvideTelephonyManagerFactory create(TrackingModule module,
      Provider<Application> appContextProvider) {
    return new TrackingModule_ProvideTelephonyManagerFactory(module, appContextProvider);
  }

  public static TelephonyManager provideTelephonyManager(TrackingModule instance,
      Application appContext) {
    // Static, so the same module call with the null check can run without building a factory
    // object.
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyManager(appContext));
  }
}
