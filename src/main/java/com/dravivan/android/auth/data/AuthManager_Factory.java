/*
 * Builds AuthManager instances for a javax.inject Provider graph. The constructor stores four
 * dependency providers. get() pulls one value from each, in a fixed order, and passes them to
 * newInstance, which calls the AuthManager constructor directly. create is a static shortcut for
 * the constructor. newInstance lets callers build an AuthManager from objects they already hold,
 * with no providers involved.
 */
package com.dravivan.android.auth.data;

import com.auth0.android.provider.WebAuthProvider;
import com.dravivan.android.common.utils.ErrorUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthManager_Factory implements Provider<AuthManager> {
  private final Provider<AuthenticationClient> authenticationProvider;

  private final Provider<CredentialsFactory> credentialsFactoryProvider;

  private final Provider<WebAuthProvider.Builder> webAuthProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public AuthManager_Factory(Provider<AuthenticationClient> authenticationProvider,
      Provider<CredentialsFactory> credentialsFactoryProvider,
      Provider<WebAuthProvider.Builder> webAuthProvider, Provider<ErrorUtils> errorUtilsProvider) {
    this.authenticationProvider = authenticationProvider;
    this.credentialsFactoryProvider = credentialsFactoryProvider;
    this.webAuthProvider = webAuthProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  @Override
  public AuthManager get() {
    // Each call asks every provider anew, so whether the dependencies are shared or fresh depends
    // on the providers passed in, not on this factory; the argument order must match the
    // parameters of newInstance.
    return newInstance(authenticationProvider.get(), credentialsFactoryProvider.get(), webAuthProvider.get(),errorUtilsProvider.get());
  }

  public static AuthManager_Factory create(
      Provider<AuthenticationClient> authenticationProvider,
      Provider<CredentialsFactory> credentialsFactoryProvider,
      Provider<WebAuthProvider.Builder> webAuthProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new AuthManager_Factory(authenticationProvider, credentialsFactoryProvider, webAuthProvider, errorUtilsProvider);
  }

  public static AuthManager newInstance(AuthenticationClient authentication,
      CredentialsFactory credentialsFactory, WebAuthProvider.Builder webAuth, ErrorUtils errorUtils) {
    return new AuthManager(authentication, credentialsFactory, webAuth, errorUtils);
  }
}
