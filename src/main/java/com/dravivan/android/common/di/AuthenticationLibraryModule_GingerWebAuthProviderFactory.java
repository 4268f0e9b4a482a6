/*
 * A module method turns an Auth0 instance into a WebAuthProvider.Builder, and this factory feeds
 * it its input. create() stores the module and the Auth0 provider, get() resolves the Auth0, and
 * the static gingerWebAuthProvider calls the module and throws if the builder is null.
 */
package com.dravivan.android.common.di;

import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.Auth0;
import dagger.internal.Preconditions;
import javax.inject.Provider;


/**
 * Supplies a WebAuthProvider.Builder built by the module from the Auth0 obtained through gingerAuth0Provider.
 * Nothing here caches the result between get() calls.
 */
public final class AuthenticationLibraryModule_GingerWebAuthProviderFactory implements Provider<WebAuthProvider.Builder> {
  private final AuthenticationLibraryModule module;

  private final Provider<Auth0> gingerAuth0Provider;

  private AuthenticationLibraryModule_GingerWebAuthProviderFactory(
      AuthenticationLibraryModule module, Provider<Auth0> gingerAuth0Provider) {
    this.module = module;
    this.gingerAuth0Provider = gingerAuth0Provider;
  }

  @Override
  public WebAuthProvider.Builder get() {
    // Resolving gingerAuth0Provider first means a failure there surfaces before the module is
    // touched.
    return gingerWebAuthProvider(module, gingerAuth0Provider.get());
  }

  public static AuthenticationLibraryModule_GingerWebAuthProviderFactory create(
      AuthenticationLibraryModule module, Provider<Auth0> gingerAuth0Provider) {
    return new AuthenticationLibraryModule_GingerWebAuthProviderFactory(module, gingerAuth0Provider);
  }

  public static WebAuthProvider.Builder gingerWebAuthProvider(AuthenticationLibraryModule instance,
      Auth0 gingerAuth0) {
    WebAuthProvider.Builder builder = instance.gingerWebAuthProvider(gingerAuth0);
    // Guards against a null builder from the module method; the exception stops the lookup instead
    // of letting a null reach the caller.
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }
}
