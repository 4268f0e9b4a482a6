/*
 * Supplies a Function0<Boolean>, a zero-argument function returning a Boolean, obtained from
 * GooglePlayAvailableModule.provideGooglePlayServiceAvailability. get() resolves three
 * dependencies from their providers: the Application, a GoogleApiAvailability and a Logger. It
 * hands them to the static method, which calls the module and rejects a null function. Callers
 * invoke the returned function to get the Boolean. What it checks is decided inside the module.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.dravivan.android.core.interfaces.Logger;
import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.jvm.functions.Function0;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class GooglePlayAvailableModule_ProvideGooglePlayServiceAvailabilityFactory implements Factory {
  private final GooglePlayAvailableModule module;

  private final Provider<Application> appContextProvider;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  private final Provider<Logger> loggerProvider;

  public GooglePlayAvailableModule_ProvideGooglePlayServiceAvailabilityFactory(
      GooglePlayAvailableModule module, Provider<Application> appContextProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The three providers are resolved in argument order on every call. An exception from one stops
   * the later ones from being asked.
   */
  @Override
  public Function0<Boolean> get() {
    return provideGooglePlayServiceAvailability(module, appContextProvider.get(), googleApiAvailabilityProvider.get(), loggerProvider.get());
  }

  public static GooglePlayAvailableModule_ProvideGooglePlayServiceAvailabilityFactory create(
      GooglePlayAvailableModule module, Provider<Application> appContextProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<Logger> loggerProvider) {
    return new GooglePlayAvailableModule_ProvideGooglePlayServiceAvailabilityFactory(module, appContextProvider, googleApiAvailabilityProvider, loggerProvider);
  }

  /**
   * Null-checks only the function object itself. The Boolean it yields when invoked is not checked
   * here.
   */
  public static Function0<Boolean> provideGooglePlayServiceAvailability(
      GooglePlayAvailableModule instance, Application appContext,
      GoogleApiAvailability googleApiAvailability, Logger logger) {
    Function0<Boolean> availability = instance.provideGooglePlayServiceAvailability(appContext, googleApiAvailability, logger);
    Preconditions.checkNotNull(availability);
    return availability;
  }
}
