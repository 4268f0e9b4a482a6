package com.dravivan.android.auth.data.sso;

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

public final class SsoLoginRedirectionRepository_Factory implements DependencyFactory {
  private final DependencyProvider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  public SsoLoginRedirectionRepository_Factory(
      DependencyProvider<SharedPrefsDataSource> sharedPrefsDataSourceProvider) {
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
  }

  @Override
  public SsoLoginRedirectionRepository get() {
    // The provider is queried on every call, so each repository gets whatever data source the
    // provider yields at that moment.
    return newInstance(sharedPrefsDataSourceProvider.get());
  }

  /**
   * Returns a new factory each call; it keeps the provider and does not call it until get() runs.
   */
  public static SsoLoginRedirectionRepository_Factory create(
      DependencyProvider<SharedPrefsDataSource> sharedPrefsDataSourceProvider) {
    return new SsoLoginRedirectionRepository_Factory(sharedPrefsDataSourceProvider);
  }

  public static SsoLoginRedirectionRepository newInstance(
      SharedPrefsDataSource sharedPrefsDataSource) {
    return new SsoLoginRedirectionRepository(sharedPrefsDataSource);
  }
}
