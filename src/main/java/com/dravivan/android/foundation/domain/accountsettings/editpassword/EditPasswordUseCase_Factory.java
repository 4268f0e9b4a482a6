/*
 * Dagger factory that builds an EditPasswordUseCase from two providers, one for each repository.
 * create wraps the providers, and get pulls a repository from each and passes them to newInstance,
 * which calls the constructor.
 */
package com.dravivan.android.foundation.domain.accountsettings.editpassword;

import com.dravivan.android.foundation.data.auth.AuthDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPasswordUseCase_Factory implements Factory<EditPasswordUseCase> {
  public final Provider<UserDataContract.Repository> userRepositoryProvider;
  public final Provider<AuthDataContract.Repository> authRepositoryProvider;

  public EditPasswordUseCase_Factory(Provider<UserDataContract.Repository> userRepositoryProvider,
      Provider<AuthDataContract.Repository> authRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public EditPasswordUseCase get() {
    // Each get call asks both providers again and builds a new use case. Whether the repositories
    // are shared between use cases depends on how the providers are scoped.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static EditPasswordUseCase_Factory create(
      Provider<UserDataContract.Repository> userRepositoryProvider,
      Provider<AuthDataContract.Repository> authRepositoryProvider) {
    return new EditPasswordUseCase_Factory(userRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Constructs the use case directly, for callers that already hold both repositories.
   */
  public static EditPasswordUseCase newInstance(UserDataContract.Repository userRepository,
      AuthDataContract.Repository authRepository) {
    return new EditPasswordUseCase(userRepository, authRepository);
  }
}
