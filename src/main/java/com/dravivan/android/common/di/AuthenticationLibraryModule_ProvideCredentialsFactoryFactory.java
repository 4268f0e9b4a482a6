/*
 * Assembles a CredentialsFactory through the module's provideCredentialsFactory from two
 * CredentialsManager sources, the shared-preferences data source and a Logger. The two managers
 * are passed as Dagger Lazy wrappers, so neither is created until the CredentialsFactory calls
 * get() on it. The data source and the logger, by contrast, are fetched right away. A null result
 * is rejected by checkNotNull with a NullPointerException.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.auth.data.CredentialsFactory;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.interfaces.Logger;
import com.auth0.android.authentication.storage.CredentialsManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AuthenticationLibraryModule_ProvideCredentialsFactoryFactory implements Factory {
  private final AuthenticationLibraryModule module;
  private final Provider<CredentialsManager> credentialsManagerProvider;
  /**
   * This has the same type as credentialsManagerProvider, so only the constructor's argument order
   * tells the plain manager from the secure one. Swapping them would still compile.
   */
  private final Provider<CredentialsManager> secureCredentialsManagerProvider;
  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;
  private final Provider<Logger> loggerProvider;

  public AuthenticationLibraryModule_ProvideCredentialsFactoryFactory(
      AuthenticationLibraryModule module,
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<CredentialsManager> secureCredentialsManagerProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.secureCredentialsManagerProvider = secureCredentialsManagerProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CredentialsFactory get() {
    // DoubleCheck.lazy wraps each provider in a Lazy that creates its value on the first get() and
    // returns that same value afterwards. A new pair of wrappers is made on every call here, so
    // that reuse holds within one CredentialsFactory, not across several.
    return provideCredentialsFactory(module, DoubleCheck.lazy(credentialsManagerProvider), DoubleCheck.lazy(secureCredentialsManagerProvider), prefsDataSourceProvider.get(), loggerProvider.get());
  }

  public static AuthenticationLibraryModule_ProvideCredentialsFactoryFactory create(
      AuthenticationLibraryModule module,
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<CredentialsManager> secureCredentialsManagerProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<Logger> loggerProvider) {
    return new AuthenticationLibraryModule_ProvideCredentialsFactoryFactory(module, credentialsManagerProvider, secureCredentialsManagerProvider, prefsDataSourceProvider, loggerProvider);
  }

  public static CredentialsFactory provideCredentialsFactory(AuthenticationLibraryModule instance,
      Lazy<CredentialsManager> credentialsManager,
      Lazy<CredentialsManager> secureCredentialsManager,
      SharedPrefsDataSource prefsDataSource, Logger logger) {
    CredentialsFactory credentialsFactory =
        instance.provideCredentialsFactory(credentialsManager, secureCredentialsManager, prefsDataSource, logger);
    Preconditions.checkNotNull(credentialsFactory);
    return credentialsFactory;
  }
}
