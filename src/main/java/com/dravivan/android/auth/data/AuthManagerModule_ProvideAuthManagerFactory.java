/*
 * Turns AuthManagerModule.provideAuthManager into a Factory. The module and one Provider per
 * argument are fixed at construction; get() pulls a value from each provider and calls the module.
 * Because the module method constructs a new AuthManager each time, every get() yields a fresh
 * instance, so any sharing depends on whoever holds the factory's result. A null from the module
 * throws a NullPointerException carrying a fixed message rather than being handed on.
 */
package com.dravivan.android.auth.data;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.provider.WebAuthProvider;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.interfaces.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AuthManager from AuthManagerModule.
 */
public final class AuthManagerModule_ProvideAuthManagerFactory implements Factory<AuthManager> {
  private final AuthManagerModule module;

  /**
   * Providers are kept rather than their values, so each dependency is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<AuthenticationAPIClient> authenticationProvider;

  private final Provider<CredentialsFactory> credentialsFactoryProvider;

  private final Provider<WebAuthProvider.Builder> webAuthProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;

  public AuthManagerModule_ProvideAuthManagerFactory(AuthManagerModule module,
      Provider<AuthenticationAPIClient> authenticationProvider,
      Provider<CredentialsFactory> credentialsFactoryProvider,
      Provider<WebAuthProvider.Builder> webAuthProvider, Provider<Logger> loggerProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
    this.credentialsFactoryProvider = credentialsFactoryProvider;
    this.webAuthProvider = webAuthProvider;
    this.loggerProvider = loggerProvider;
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
  }

  @Override
  public AuthManager get() {
    // Arguments are pulled in the module method's parameter order: client, credentials factory,
    // web-login builder, logger, language repository.
    return provideAuthManager(module, authenticationProvider.get(), credentialsFactoryProvider.get(), webAuthProvider.get(), loggerProvider.get(), userLanguageRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; offered as a static entry point.
   */
  public static AuthManagerModule_ProvideAuthManagerFactory create(AuthManagerModule module,
      Provider<AuthenticationAPIClient> authenticationProvider,
      Provider<CredentialsFactory> credentialsFactoryProvider,
      Provider<WebAuthProvider.Builder> webAuthProvider, Provider<Logger> loggerProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider) {
    return new AuthManagerModule_ProvideAuthManagerFactory(module, authenticationProvider, credentialsFactoryProvider, webAuthProvider, loggerProvider, userLanguageRepositoryProvider);
  }

  /**
   * Static so a caller holding the arguments directly can build an AuthManager without a factory
   * instance.
   */
  public static AuthManager provideAuthManager(AuthManagerModule instance,
      AuthenticationAPIClient authentication, CredentialsFactory credentialsFactory,
      WebAuthProvider.Builder webAuth, Logger logger,
      UserLanguageRepository userLanguageRepository) {
    // The message names the rule broken: a @Provides method not marked @Nullable may not return
    // null.
    return Preconditions.checkNotNull(instance.provideAuthManager(authentication, credentialsFactory, webAuth, logger, userLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
