/*
 * Creates the Auth0 object from a FlavorProvider via
 * AuthenticationLibraryModule.provideGingerAuth0. get() pulls a FlavorProvider from flavorProvider
 * and passes it to the static method, which calls the module and throws if it returned null.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.common.utils.FlavorProvider;
import com.auth0.android.Auth0;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AuthenticationLibraryModule_ProvideGingerAuth0Factory implements Provider<Auth0> {
  private final AuthenticationLibraryModule module;

  private final Provider<FlavorProvider> flavorProvider;

  private AuthenticationLibraryModule_ProvideGingerAuth0Factory(
      AuthenticationLibraryModule module, Provider<FlavorProvider> flavorProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public Auth0 get() {
    // Both the FlavorProvider and the resulting Auth0 are obtained again on each call; this
    // factory caches neither.
    return provideGingerAuth0(module, flavorProvider.get());
  }

  public static AuthenticationLibraryModule_ProvideGingerAuth0Factory create(
      AuthenticationLibraryModule module, Provider<FlavorProvider> flavorProvider) {
    return new AuthenticationLibraryModule_ProvideGingerAuth0Factory(module, flavorProvider);
  }

  public static Auth0 provideGingerAuth0(AuthenticationLibraryModule instance,
      FlavorProvider flavorProvider) {
    Auth0 auth0 = instance.provideGingerAuth0(flavorProvider);
    Preconditions.checkNotNullFromProvides(auth0);
    return auth0;
  }
}
