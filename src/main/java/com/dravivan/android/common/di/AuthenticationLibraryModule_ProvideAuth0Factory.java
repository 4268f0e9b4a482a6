/*
 * Builds the Auth0 account object through the module's provideAuth0 from a FlavorProvider and an
 * auth-host String, both taken from providers on each get(). Nothing is cached, so each call
 * returns whatever the module builds at that moment. A null Auth0 is rejected by checkNotNull with
 * a NullPointerException.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.common.utils.FlavorProvider;
import com.auth0.android.Auth0;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AuthenticationLibraryModule_ProvideAuth0Factory implements Factory {
  private final AuthenticationLibraryModule module;
  /**
   * Despite its name, this field is a Provider of a FlavorProvider, not a FlavorProvider itself.
   * get() unwraps it before calling the module.
   */
  private final Provider<FlavorProvider> flavorProvider;
  private final Provider<String> authHostProvider;

  public AuthenticationLibraryModule_ProvideAuth0Factory(
      AuthenticationLibraryModule module,
      Provider<FlavorProvider> flavorProvider,
      Provider<String> authHostProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
    this.authHostProvider = authHostProvider;
  }

  @Override
  public Auth0 get() {
    return provideAuth0(module, flavorProvider.get(), authHostProvider.get());
  }

  public static AuthenticationLibraryModule_ProvideAuth0Factory create(
      AuthenticationLibraryModule module,
      Provider<FlavorProvider> flavorProvider,
      Provider<String> authHostProvider) {
    return new AuthenticationLibraryModule_ProvideAuth0Factory(module, flavorProvider, authHostProvider);
  }

  public static Auth0 provideAuth0(AuthenticationLibraryModule instance,
      FlavorProvider flavorProvider, String authHost) {
    Auth0 auth0 = instance.provideAuth0(flavorProvider, authHost);
    Preconditions.checkNotNull(auth0);
    return auth0;
  }
}
