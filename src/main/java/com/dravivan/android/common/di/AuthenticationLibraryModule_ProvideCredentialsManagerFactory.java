/*
 * Supplies a CredentialsManager by fetching an AuthenticationAPIClient and a Storage from their
 * providers on every get() and passing them to the module's provideCredentialsManager. Nothing is
 * cached, so each call asks the module for a manager again. checkNotNull turns a null manager into
 * a NullPointerException.
 */
package com.dravivan.android.common.di;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.authentication.storage.Storage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a CredentialsManager from an AuthenticationAPIClient and a Storage.
 * ProvideSecureCredentialsManagerFactory returns the same type, so which manager a consumer gets
 * depends only on which factory it is wired to.
 */
public final class AuthenticationLibraryModule_ProvideCredentialsManagerFactory implements Factory {
  private final AuthenticationLibraryModule module;
  /**
   * Although it is named authenticationProvider, this field supplies the AuthenticationAPIClient.
   * It is fetched before storageProvider because Java evaluates arguments left to right.
   */
  private final Provider<AuthenticationAPIClient> authenticationProvider;
  private final Provider<Storage> storageProvider;

  public AuthenticationLibraryModule_ProvideCredentialsManagerFactory(
      AuthenticationLibraryModule module,
      Provider<AuthenticationAPIClient> authenticationProvider,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public CredentialsManager get() {
    return provideCredentialsManager(module, authenticationProvider.get(), storageProvider.get());
  }

  public static AuthenticationLibraryModule_ProvideCredentialsManagerFactory create(
      AuthenticationLibraryModule module, Provider<AuthenticationAPIClient> authenticationProvider,
      Provider<Storage> storageProvider) {
    return new AuthenticationLibraryModule_ProvideCredentialsManagerFactory(module, authenticationProvider, storageProvider);
  }

  /**
   * Unlike the secure variant, this method receives no Application, so only the client and the
   * storage are passed to the module to build the manager.
   */
  public static CredentialsManager provideCredentialsManager(AuthenticationLibraryModule instance,
      AuthenticationAPIClient authenticationApiClient, Storage storage) {
    CredentialsManager credentialsManager =
        instance.provideCredentialsManager(authenticationApiClient, storage);
    Preconditions.checkNotNull(credentialsManager);
    return credentialsManager;
  }
}
