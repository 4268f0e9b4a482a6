/*
 * Exposes a JWT String that the module's provideJwt takes from the AuthRepositoryImpl. The
 * repository is fetched again on every get(), so the value reflects the repository at the moment
 * get() runs.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.auth.data.AuthRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class AuthenticationLibraryModule_ProvideJwtFactory implements Factory {
  private final AuthenticationLibraryModule module;
  private final Provider<AuthRepositoryImpl> authRepositoryProvider;

  public AuthenticationLibraryModule_ProvideJwtFactory(AuthenticationLibraryModule module,
      Provider<AuthRepositoryImpl> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public String get() {
    return provideJwt(module, authRepositoryProvider.get());
  }

  public static AuthenticationLibraryModule_ProvideJwtFactory create(
      AuthenticationLibraryModule module, Provider<AuthRepositoryImpl> authRepositoryProvider) {
    return new AuthenticationLibraryModule_ProvideJwtFactory(module, authRepositoryProvider);
  }

  /**
   * Unlike the other factories, this method has no checkNotNull, so a null from the module passes
   * straight through to whoever injects the String.
   */
  public static String provideJwt(AuthenticationLibraryModule instance,
      AuthRepositoryImpl authRepository) {
    return instance.provideJwt(authRepository);
  }
}
