/*
 * Dagger factory for UnlinkFacebookUseCase that holds one provider per repository. create stores
 * the providers, get resolves both and hands them to newInstance, and newInstance only calls the
 * constructor.
 */
package com.dravivan.android.foundation.domain.accountsettings.unlinkfacebook;

import com.dravivan.android.foundation.data.auth.AuthDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlinkFacebookUseCase_Factory implements Factory<UnlinkFacebookUseCase> {
  public final Provider<UserDataContract.Repository> userRepositoryProvider;
  public final Provider<AuthDataContract.Repository> authRepositoryProvider;

  public UnlinkFacebookUseCase_Factory(Provider<UserDataContract.Repository> userRepositoryProvider,
      Provider<AuthDataContract.Repository> authRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UnlinkFacebookUseCase get() {
    // Both providers are queried on every get, so each call yields a new use case. Which
    // repository instances it receives depends on how the providers are scoped.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static UnlinkFacebookUseCase_Factory create(
      Provider<UserDataContract.Repository> userRepositoryProvider,
      Provider<AuthDataContract.Repository> authRepositoryProvider) {
    return new UnlinkFacebookUseCase_Factory(userRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Builds the use case from repositories already in hand, without going through the providers.
   */
  public static UnlinkFacebookUseCase newInstance(UserDataContract.Repository userRepository,
      AuthDataContract.Repository authRepository) {
    return new UnlinkFacebookUseCase(userRepository, authRepository);
  }
}
