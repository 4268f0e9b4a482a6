/*
 * Builds a GingerApiClient from an Auth0 object by delegating to
 * AuthenticationLibraryModule.authenticationGingerApiClient. get() resolves auth0Provider first,
 * then the static method invokes the module and rejects a null client; the constructor is private,
 * so factories come only from create().
 */
package com.dravivan.android.common.di;

import unnamed.GingerApiClient;
import com.auth0.android.Auth0;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticationLibraryModule_AuthenticationGingerApiClientFactory implements Provider<GingerApiClient> {
  private final AuthenticationLibraryModule module;

  private final Provider<Auth0> auth0Provider;

  private AuthenticationLibraryModule_AuthenticationGingerApiClientFactory(
      AuthenticationLibraryModule module, Provider<Auth0> auth0Provider) {
    this.module = module;
    this.auth0Provider = auth0Provider;
  }

  @Override
  public GingerApiClient get() {
    return authenticationGingerApiClient(module, auth0Provider.get());
  }

  public static AuthenticationLibraryModule_AuthenticationGingerApiClientFactory create(
      AuthenticationLibraryModule module, Provider<Auth0> auth0Provider) {
    return new AuthenticationLibraryModule_AuthenticationGingerApiClientFactory(module, auth0Provider);
  }

  public static GingerApiClient authenticationGingerApiClient(AuthenticationLibraryModule instance,
      Auth0 auth0) {
    // The Auth0 passed here is whatever auth0Provider returned for this particular get() call;
    // nothing in this class reuses one across calls.
    GingerApiClient client = instance.authenticationGingerApiClient(auth0);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
