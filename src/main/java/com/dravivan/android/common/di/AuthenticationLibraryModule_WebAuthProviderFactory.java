/*
 * Passes an Auth0 account to the module's webAuthProvider and returns the WebAuthProvider.Builder
 * it yields, rejecting null with a NullPointerException through checkNotNull. No builder is stored
 * here, so whether two get() calls share one builder depends only on the module.
 */
package com.dravivan.android.common.di;

import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.Auth0;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


/**
 * Supplies a value of type WebAuthProvider.Builder that the module's webAuthProvider builds from Auth0. Auth0 is
 * fetched afresh on every get().
 */
public final class AuthenticationLibraryModule_WebAuthProviderFactory implements Factory {
  private final AuthenticationLibraryModule module;
  private final Provider<Auth0> auth0Provider;

  public AuthenticationLibraryModule_WebAuthProviderFactory(
      AuthenticationLibraryModule module,
      Provider<Auth0> auth0Provider) {
    this.module = module;
    this.auth0Provider = auth0Provider;
  }

  @Override
  public WebAuthProvider.Builder get() {
    return webAuthProvider(module, auth0Provider.get());
  }

  public static AuthenticationLibraryModule_WebAuthProviderFactory create(
      AuthenticationLibraryModule module, Provider<Auth0> auth0Provider) {
    return new AuthenticationLibraryModule_WebAuthProviderFactory(module, auth0Provider);
  }

  /**
   * The value is a Builder, not a finished WebAuthProvider. Settings one consumer applies stay on
   * that object, and other holders see them only if the module returns the same instance.
   */
  public static WebAuthProvider.Builder webAuthProvider(AuthenticationLibraryModule instance,
      Auth0 auth0) {
    WebAuthProvider.Builder webAuthBuilder = instance.webAuthProvider(auth0);
    Preconditions.checkNotNull(webAuthBuilder);
    return webAuthBuilder;
  }
}
