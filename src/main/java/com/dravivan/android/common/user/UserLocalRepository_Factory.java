/*
 * Builds UserLocalRepository objects around a SharedPrefsDataSource from the injected provider.
 * UserRepository_Factory receives this repository alongside a SharedPrefsDataSource of its own.
 */
package com.dravivan.android.common.user;

import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;

import javax.inject.Provider;

public final class UserLocalRepository_Factory implements Provider<UserLocalRepository> {
  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  public UserLocalRepository_Factory(Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    this.prefsDataSourceProvider = prefsDataSourceProvider;
  }

  @Override
  public UserLocalRepository get() {
    // Each call queries prefsDataSourceProvider and creates a new UserLocalRepository, with
    // nothing cached.
    return newInstance(prefsDataSourceProvider.get());
  }

  public static UserLocalRepository_Factory create(
      Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    return new UserLocalRepository_Factory(prefsDataSourceProvider);
  }

  /**
   * Lets callers that already hold a SharedPrefsDataSource build the repository directly.
   */
  public static UserLocalRepository newInstance(SharedPrefsDataSource prefsDataSource) {
    return new UserLocalRepository(prefsDataSource);
  }
}
