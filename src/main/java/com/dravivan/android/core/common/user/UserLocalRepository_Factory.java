/*
 * Creates UserLocalRepository objects for Dagger, each given a SharedPrefsDataSource that is
 * resolved from the held provider on every get() call.
 */
package com.dravivan.android.core.common.user;

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLocalRepository_Factory implements Factory {
  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  public UserLocalRepository_Factory(Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    this.prefsDataSourceProvider = prefsDataSourceProvider;
  }

  public static UserLocalRepository_Factory create(
      Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    return new UserLocalRepository_Factory(prefsDataSourceProvider);
  }

  /**
   * Takes an already resolved SharedPrefsDataSource and passes it straight to the repository
   * constructor.
   */
  public static UserLocalRepository newInstance(SharedPrefsDataSource prefsDataSource) {
    return new UserLocalRepository(prefsDataSource);
  }

  @Override
  public UserLocalRepository get() {
    // The provider is queried only here, not in the constructor, so the prefs source is resolved
    // lazily, at the moment a repository is requested.
    return newInstance(prefsDataSourceProvider.get());
  }
}
