package com.dravivan.android.core.common.locale;

import android.content.res.Resources;

import com.dravivan.android.core.common.user.UserRepository;

import unnamed.ld5;
import unnamed.md5;

/**
 * Each get() returns a new LocaleRepository built from freshly resolved Resources and
 * UserRepository; nothing is cached.
 */
public final class LocaleRepository_Factory implements ld5 {
  private final md5<Resources> resourcesProvider;

  private final md5<UserRepository> userRepositoryProvider;

  public LocaleRepository_Factory(md5<Resources> resourcesProvider,
      md5<UserRepository> userRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static LocaleRepository_Factory create(md5<Resources> resourcesProvider,
      md5<UserRepository> userRepositoryProvider) {
    return new LocaleRepository_Factory(resourcesProvider, userRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static LocaleRepository newInstance(Resources resources, UserRepository userRepository) {
    return new LocaleRepository(resources, userRepository);
  }

  @Override
  public LocaleRepository get() {
    return newInstance(resourcesProvider.get(), userRepositoryProvider.get());
  }
}
