/*
 * Builds a NewMemberOnboardingLocalDataSource around a single SharedPrefsDataSource, taken from
 * the held provider at each get().
 */
package com.dravivan.android.mode.modules.newmemberonboarding.data;

import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;

import javax.inject.Provider;

public final class NewMemberOnboardingLocalDataSource_Factory implements Provider<NewMemberOnboardingLocalDataSource> {
  private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  public NewMemberOnboardingLocalDataSource_Factory(
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider) {
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
  }

  @Override
  public NewMemberOnboardingLocalDataSource get() {
    // A new data source is built on each call. Whether the underlying prefs source is shared
    // depends on how its provider is scoped.
    return newInstance(sharedPrefsDataSourceProvider.get());
  }

  public static NewMemberOnboardingLocalDataSource_Factory create(
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider) {
    return new NewMemberOnboardingLocalDataSource_Factory(sharedPrefsDataSourceProvider);
  }

  /**
   * Lets callers that already hold a SharedPrefsDataSource skip the provider.
   */
  public static NewMemberOnboardingLocalDataSource newInstance(
      SharedPrefsDataSource sharedPrefsDataSource) {
    return new NewMemberOnboardingLocalDataSource(sharedPrefsDataSource);
  }
}
