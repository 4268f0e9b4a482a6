package com.dravivan.android.common.user;

import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;

import unnamed.Provider;

/**
 * Each get() builds a new UserLanguageRepository. The prefs source is fetched from its provider on
 * every call and never kept here.
 */
public final class UserLanguageRepository_Factory implements Provider<UserLanguageRepository> {
  private final unnamed.Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  public UserLanguageRepository_Factory(unnamed.Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    this.prefsDataSourceProvider = prefsDataSourceProvider;
  }

  @Override
  public UserLanguageRepository get() {
    return newInstance(prefsDataSourceProvider.get());
  }

  public static UserLanguageRepository_Factory create(
      unnamed.Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    return new UserLanguageRepository_Factory(prefsDataSourceProvider);
  }

  public static UserLanguageRepository newInstance(SharedPrefsDataSource prefsDataSource) {
    return new UserLanguageRepository(prefsDataSource);
  }
}
