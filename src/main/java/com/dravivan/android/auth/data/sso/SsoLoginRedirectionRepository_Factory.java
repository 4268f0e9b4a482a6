/*
 * Builds SsoLoginRedirectionRepository objects for Dagger from a SharedPrefsDataSource provider
 * held by the factory; each get() asks that provider again and passes its result into a new
 * repository.
 */
package com.dravivan.android.auth.data.sso;

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SsoLoginRedirectionRepository_Factory implements Factory<SsoLoginRedirectionRepository> {
  private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  public SsoLoginRedirectionRepository_Factory(
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider) {
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
  }

  @Override
  public SsoLoginRedirectionRepository get() {
    // The provider is queried on every call, so whether repositories share one data source depends
    // on how that provider is scoped.
    return newInstance(sharedPrefsDataSourceProvider.get());
  }

  public static SsoLoginRedirectionRepository_Factory create(
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider) {
    return new SsoLoginRedirectionRepository_Factory(sharedPrefsDataSourceProvider);
  }

  public static SsoLoginRedirectionRepository newInstance(
      SharedPrefsDataSource sharedPrefsDataSource) {
    return new SsoLoginRedirectionRepository(sharedPrefsDataSource);
  }
}
