/*
 * Supplies FeatureFlagImpressionCache objects on demand, fetching a UserLocalRepository from the
 * held provider each time; create wraps a provider into this factory, and newInstance builds a
 * cache from a repository already in hand.
 */
package com.dravivan.android.common.experimenter;

import com.dravivan.android.core.common.user.UserLocalRepository;

import javax.inject.Provider;

public final class FeatureFlagImpressionCache_Factory implements Provider<FeatureFlagImpressionCache> {
  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  public FeatureFlagImpressionCache_Factory(Provider<UserLocalRepository> userLocalRepositoryProvider) {
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
  }

  @Override
  public FeatureFlagImpressionCache get() {
    // Each call asks the provider again and builds a separate cache.
    return newInstance(userLocalRepositoryProvider.get());
  }

  public static FeatureFlagImpressionCache_Factory create(
      Provider<UserLocalRepository> userLocalRepositoryProvider) {
    return new FeatureFlagImpressionCache_Factory(userLocalRepositoryProvider);
  }

  /**
   * Skips any provider and constructs the cache directly.
   */
  public static FeatureFlagImpressionCache newInstance(UserLocalRepository userLocalRepository) {
    return new FeatureFlagImpressionCache(userLocalRepository);
  }
}
