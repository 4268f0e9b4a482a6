/*
 * Supplies DaysInExperimentCounter objects for dependency injection. The constructor keeps three
 * providers. get() draws one SharedPrefsDataSource, one FeatureFlagHeaderCache and one
 * UserRepository from them and passes the three to newInstance, which calls the counter's
 * constructor. The static create wraps the providers in a new factory, and newInstance can also be
 * called alone when the three objects are already at hand.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.user.UserRepository;

import unnamed.Provider;

public final class DaysInExperimentCounter_Factory implements Provider<DaysInExperimentCounter> {
  private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  private final Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DaysInExperimentCounter_Factory(
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
    this.featureFlagHeaderCacheProvider = featureFlagHeaderCacheProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DaysInExperimentCounter get() {
    // Each call asks all three providers again, so whether two counters share the same
    // dependencies is decided by how those providers were bound, not here.
    return newInstance(sharedPrefsDataSourceProvider.get(), featureFlagHeaderCacheProvider.get(), userRepositoryProvider.get());
  }

  public static DaysInExperimentCounter_Factory create(
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DaysInExperimentCounter_Factory(sharedPrefsDataSourceProvider, featureFlagHeaderCacheProvider, userRepositoryProvider);
  }

  public static DaysInExperimentCounter newInstance(SharedPrefsDataSource sharedPrefsDataSource,
      FeatureFlagHeaderCache featureFlagHeaderCache, UserRepository userRepository) {
    return new DaysInExperimentCounter(sharedPrefsDataSource, featureFlagHeaderCache, userRepository);
  }
}
