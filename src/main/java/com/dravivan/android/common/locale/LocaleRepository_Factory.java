/*
 * Builds LocaleRepository objects for dependency injection. Each get() call asks the Resources and
 * UserRepository providers for a value and hands both to newInstance, which only calls the
 * repository constructor. The static create wraps two providers, while newInstance skips providers
 * for callers that already hold the dependencies.
 */
package com.dravivan.android.common.locale;

import android.content.res.Resources;

import com.dravivan.android.core.common.user.UserRepository;

import javax.inject.Provider;

public final class LocaleRepository_Factory implements Provider<LocaleRepository> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LocaleRepository_Factory(Provider<Resources> resourcesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LocaleRepository get() {
    // No instance is kept here, so each call returns a new repository.
    return newInstance(resourcesProvider.get(), userRepositoryProvider.get());
  }

  public static LocaleRepository_Factory create(Provider<Resources> resourcesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LocaleRepository_Factory(resourcesProvider, userRepositoryProvider);
  }

  public static LocaleRepository newInstance(Resources resources, UserRepository userRepository) {
    return new LocaleRepository(resources, userRepository);
  }
}
