/*
 * Builds UserLanguageRepository objects around a SharedPrefsDataSource taken from the injected
 * provider. UserRepository_Factory takes this repository as one of its inputs.
 */
package com.dravivan.android.common.user;

import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;

import javax.inject.Provider;

public final class UserLanguageRepository_Factory implements Provider<UserLanguageRepository> {
  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  public UserLanguageRepository_Factory(Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    this.prefsDataSourceProvider = prefsDataSourceProvider;
  }

  @Override
  public UserLanguageRepository get() {
    // The provider is queried on every call and a new repository is built, so no repository is
    // cached here.
    return newInstance(prefsDataSourceProvider.get());
  }

  public static UserLanguageRepository_Factory create(
      Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    return new UserLanguageRepository_Factory(prefsDataSourceProvider);
  }

  /**
   * Lets callers that already hold a SharedPrefsDataSource build the repository directly.
   */
  public static UserLanguageRepository newInstance(SharedPrefsDataSource prefsDataSource) {
    return new UserLanguageRepository(prefsDataSource);
  }
}
