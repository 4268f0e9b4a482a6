package com.dravivan.android.common.di;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.Auth0;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AuthenticationAPIClient built from the Auth0 value. Auth0 is fetched from its
 * provider on each get(), so the client uses whatever that provider hands out at the time.
 */
public final class AuthenticationLibraryModule_AuthenticationApiClientFactory implements Factory {
  private final AuthenticationLibraryModule module;
  private final Provider<Auth0> accountProvider;

  public AuthenticationLibraryModule_AuthenticationApiClientFactory(
      AuthenticationLibraryModule module,
      Provider<Auth0> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public AuthenticationAPIClient get() {
    return authenticationApiClient(module, accountProvider.get());
  }

  public static AuthenticationLibraryModule_AuthenticationApiClientFactory create(
      AuthenticationLibraryModule module, Provider<Auth0> accountProvider) {
    return new AuthenticationLibraryModule_AuthenticationApiClientFactory(module, accountProvider);
  }

  /**
   * This static form is for callers that already have an Auth0. checkNotNull rejects a null
   * client.
   */
  public static AuthenticationAPIClient authenticationApiClient(AuthenticationLibraryModule instance,
      Auth0 account) {
    AuthenticationAPIClient authenticationApiClient = instance.authenticationApiClient(account);
    Preconditions.checkNotNull(authenticationApiClient);
    return authenticationApiClient;
  }
}
