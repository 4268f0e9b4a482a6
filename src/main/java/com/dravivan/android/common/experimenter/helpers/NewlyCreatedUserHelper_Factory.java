/*
 * Supplies NewlyCreatedUserHelper objects for dependency injection, drawing a UserRepository from
 * the stored provider in get() and handing it to newInstance; create builds the factory from that
 * provider.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.core.common.user.UserRepository;

import javax.inject.Provider;

public final class NewlyCreatedUserHelper_Factory implements Provider<NewlyCreatedUserHelper> {
  private final Provider<UserRepository> userRepositoryProvider;

  public NewlyCreatedUserHelper_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NewlyCreatedUserHelper get() {
    // Every call returns a freshly constructed helper, even when the provider hands back the same
    // repository.
    return newInstance(userRepositoryProvider.get());
  }

  public static NewlyCreatedUserHelper_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new NewlyCreatedUserHelper_Factory(userRepositoryProvider);
  }

  public static NewlyCreatedUserHelper newInstance(UserRepository userRepository) {
    return new NewlyCreatedUserHelper(userRepository);
  }
}
