/*
 * Dagger Factory that builds a new LocaleRepository on each get() from Resources and a
 * UserRepository. Both dependencies are fetched from their providers at call time and handed to
 * the constructor through the static newInstance.
 */
package com.dravivan.android.core.common.locale;

import android.content.res.Resources;

import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocaleRepository_Factory implements Factory {
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LocaleRepository_Factory(Provider<Resources> resourcesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static LocaleRepository_Factory create(Provider<Resources> resourcesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LocaleRepository_Factory(resourcesProvider, userRepositoryProvider);
  }

  /**
   * Builds the object directly from dependencies already in hand, without any provider.
   */
  public static LocaleRepository newInstance(Resources resources, UserRepository userRepository) {
    return new LocaleRepository(resources, userRepository);
  }

  @Override
  public LocaleRepository get() {
    return newInstance(resourcesProvider.get(), userRepositoryProvider.get());
  }
}
