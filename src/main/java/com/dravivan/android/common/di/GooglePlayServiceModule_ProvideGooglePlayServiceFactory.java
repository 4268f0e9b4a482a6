/*
 * Supplies a GooglePlayServiceAvailable by handing the GooglePlayServicesManager from its provider
 * to GooglePlayServiceModule.provideGooglePlayService. The get method supplies the manager, the
 * static helper performs the module call and the null check, and create is the static route to
 * build this provider.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.playservices.google.GooglePlayServiceAvailable;
import com.dravivan.android.common.playservices.google.GooglePlayServicesManager;

import java.util.Objects;

import unnamed.Provider;

public final class GooglePlayServiceModule_ProvideGooglePlayServiceFactory implements Provider {
  private final GooglePlayServiceModule module;

  private final Provider<GooglePlayServicesManager> googlePlayServicesManagerProvider;

  public GooglePlayServiceModule_ProvideGooglePlayServiceFactory(GooglePlayServiceModule module,
      Provider<GooglePlayServicesManager> googlePlayServicesManagerProvider) {
    this.module = module;
    this.googlePlayServicesManagerProvider = googlePlayServicesManagerProvider;
  }

  @Override
  public GooglePlayServiceAvailable get() {
    // The manager provider is asked on every call, so the module sees whatever instance that
    // provider returns at that moment.
    return provideGooglePlayService(module, googlePlayServicesManagerProvider.get());
  }

  public static GooglePlayServiceModule_ProvideGooglePlayServiceFactory create(
      GooglePlayServiceModule module,
      Provider<GooglePlayServicesManager> googlePlayServicesManagerProvider) {
    // This builds exactly what the public constructor builds, with the arguments kept in the same
    // order.
    return new GooglePlayServiceModule_ProvideGooglePlayServiceFactory(module, googlePlayServicesManagerProvider);
  }

  public static GooglePlayServiceAvailable provideGooglePlayService(GooglePlayServiceModule instance,
      GooglePlayServicesManager googlePlayServicesManager) {
    // A null from the module raises a NullPointerException with this message, which keeps null out
    // of any injected GooglePlayServiceAvailable.
    return Objects.requireNonNull(instance.provideGooglePlayService(googlePlayServicesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
