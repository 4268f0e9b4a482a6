/*
 * Supplies ProfileSettingsRepository objects from a provider of SharedPrefsDataSource. get()
 * resolves that provider on each call and passes the result to newInstance, which just calls the
 * constructor. create() wraps a provider in a new factory.
 */
package com.dravivan.android.profilehost.profilemodular.data.repository;

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileSettingsRepository_Factory implements Factory {
  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  public ProfileSettingsRepository_Factory(
      Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    this.prefsDataSourceProvider = prefsDataSourceProvider;
  }

  @Override
  public ProfileSettingsRepository get() {
    // Returns a new repository on every call, because the factory caches nothing.
    return newInstance(prefsDataSourceProvider.get());
  }

  public static ProfileSettingsRepository_Factory create(
      Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    return new ProfileSettingsRepository_Factory(prefsDataSourceProvider);
  }

  public static ProfileSettingsRepository newInstance(SharedPrefsDataSource prefsDataSource) {
    return new ProfileSettingsRepository(prefsDataSource);
  }
}
