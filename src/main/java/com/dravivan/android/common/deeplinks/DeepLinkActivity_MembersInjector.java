/*
 * Fills DeepLinkActivity.prefsDataSource: create() wraps a SharedPrefsDataSource provider, and
 * injectMembers asks that provider for a value on each call and assigns it through the static
 * injectPrefsDataSource, which callers can also use directly with a ready value.
 */
package com.dravivan.android.common.deeplinks;

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;

import unnamed.MembersInjector;
import unnamed.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  private DeepLinkActivity_MembersInjector(
      Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    this.prefsDataSourceProvider = prefsDataSourceProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    return new DeepLinkActivity_MembersInjector(prefsDataSourceProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    injectPrefsDataSource(instance, prefsDataSourceProvider.get());
  }

  public static void injectPrefsDataSource(DeepLinkActivity instance,
      SharedPrefsDataSource prefsDataSource) {
    // Plain field write, so a repeated call overwrites any earlier value.
    instance.prefsDataSource = prefsDataSource;
  }
}
