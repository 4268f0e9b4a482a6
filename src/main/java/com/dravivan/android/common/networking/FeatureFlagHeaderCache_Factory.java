/*
 * Produces FeatureFlagHeaderCache objects from two injected providers. get() resolves the
 * experimenter local data source first and the user local repository second, then passes both to
 * newInstance, which only calls the cache constructor. create is a static shortcut for building
 * this factory from providers, and newInstance lets callers bypass providers entirely.
 */
package com.dravivan.android.common.networking;

import com.dravivan.android.common.experimenter.ExperimenterLocalDataSource;
import com.dravivan.android.common.user.UserLocalRepository;

import javax.inject.Provider;

public final class FeatureFlagHeaderCache_Factory implements Provider<FeatureFlagHeaderCache> {
  private final Provider<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider;

  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  public FeatureFlagHeaderCache_Factory(
      Provider<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider) {
    this.experimenterLocalDataSourceProvider = experimenterLocalDataSourceProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
  }

  @Override
  public FeatureFlagHeaderCache get() {
    // Argument order must match the FeatureFlagHeaderCache constructor: data source first, then
    // user repository.
    return newInstance(experimenterLocalDataSourceProvider.get(), userLocalRepositoryProvider.get());
  }

  public static FeatureFlagHeaderCache_Factory create(
      Provider<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider) {
    return new FeatureFlagHeaderCache_Factory(experimenterLocalDataSourceProvider, userLocalRepositoryProvider);
  }

  public static FeatureFlagHeaderCache newInstance(
      ExperimenterLocalDataSource experimenterLocalDataSource,
      UserLocalRepository userLocalRepository) {
    return new FeatureFlagHeaderCache(experimenterLocalDataSource, userLocalRepository);
  }
}
