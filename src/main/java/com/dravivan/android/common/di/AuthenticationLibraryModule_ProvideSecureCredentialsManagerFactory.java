/*
 * Builds the secure CredentialsManager through the module's provideSecureCredentialsManager from
 * the Application, an AuthenticationAPIClient and a Storage. On every get() all three are taken
 * from their providers, in that order. The return type matches the plain credentials-manager
 * factory, and the only input this one adds is the Application. The result is not cached here, and
 * checkNotNull rejects null with a NullPointerException.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.authentication.storage.Storage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticationLibraryModule_ProvideSecureCredentialsManagerFactory implements Factory {
  private final AuthenticationLibraryModule module;
  /**
   * This is the one input the plain manager factory does not have. It is fetched first in get()
   * because arguments are evaluated left to right.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<AuthenticationAPIClient> authenticationProvider;
  private final Provider<Storage> storageProvider;

  public AuthenticationLibraryModule_ProvideSecureCredentialsManagerFactory(
      AuthenticationLibraryModule module,
      Provider<Application> applicationProvider,
      Provider<AuthenticationAPIClient> authenticationProvider,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authenticationProvider = authenticationProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public CredentialsManager get() {
    return provideSecureCredentialsManager(module, applicationProvider.get(), authenticationProvider.get(), storageProvider.get());
  }

  public static AuthenticationLibraryModule_ProvideSecureCredentialsManagerFactory create(
      AuthenticationLibraryModule module,
      Provider<Application> applicationProvider,
      Provider<AuthenticationAPIClient> authenticationProvider,
      Provider<Storage> storageProvider) {
    return new AuthenticationLibraryModule_ProvideSecureCredentialsManagerFactory(module, applicationProvider, authenticationProvider, storageProvider);
  }

  /**
   * get() also goes through this static method, so direct callers get the same null check.
   */
  public static CredentialsManager provideSecureCredentialsManager(
      AuthenticationLibraryModule instance, Application application,
      AuthenticationAPIClient authenticationApiClient, Storage storage) {
    CredentialsManager credentialsManager =
        instance.provideSecureCredentialsManager(application, authenticationApiClient, storage);
    Preconditions.checkNotNull(credentialsManager);
    return credentialsManager;
  }
}
