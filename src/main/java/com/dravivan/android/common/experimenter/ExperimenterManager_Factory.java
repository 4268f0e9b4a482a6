/*
 * Assembles an ExperimenterManager from five dependencies: a StatsigExperimenter, the user
 * repository, shared preferences access, the feature-flag header cache and a days-in-experiment
 * counter. Each dependency arrives as a provider that is stored at construction. get() resolves
 * all five and hands them to newInstance(), which calls the constructor. create() is a static
 * alias for the constructor that takes the same providers in the same order.
 */
package com.dravivan.android.common.experimenter;

import com.dravivan.android.common.experimenter.helpers.DaysInExperimentCounter;
import com.dravivan.android.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.user.UserRepository;

import unnamed.z24;

public final class ExperimenterManager_Factory implements z24<ExperimenterManager> {
  private final z24<StatsigExperimenter> statsigExperimenterProvider;

  private final z24<UserRepository> userRepositoryProvider;

  private final z24<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  private final z24<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

  private final z24<DaysInExperimentCounter> daysInExperimentCounterProvider;

  public ExperimenterManager_Factory(z24<StatsigExperimenter> statsigExperimenterProvider,
      z24<UserRepository> userRepositoryProvider,
      z24<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      z24<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider,
      z24<DaysInExperimentCounter> daysInExperimentCounterProvider) {
    this.statsigExperimenterProvider = statsigExperimenterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
    this.featureFlagHeaderCacheProvider = featureFlagHeaderCacheProvider;
    this.daysInExperimentCounterProvider = daysInExperimentCounterProvider;
  }

  @Override
  public ExperimenterManager get() {
    // Providers are resolved left to right, in the order of the constructor parameters. A new
    // ExperimenterManager is built on each call, so any sharing of instances comes from the
    // providers themselves.
    return newInstance(statsigExperimenterProvider.get(), userRepositoryProvider.get(), sharedPrefsDataSourceProvider.get(), featureFlagHeaderCacheProvider.get(), daysInExperimentCounterProvider.get());
  }

  public static ExperimenterManager_Factory create(
      z24<StatsigExperimenter> statsigExperimenterProvider,
      z24<UserRepository> userRepositoryProvider,
      z24<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      z24<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider,
      z24<DaysInExperimentCounter> daysInExperimentCounterProvider) {
    return new ExperimenterManager_Factory(statsigExperimenterProvider, userRepositoryProvider, sharedPrefsDataSourceProvider, featureFlagHeaderCacheProvider, daysInExperimentCounterProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers that already hold all five
   * resolved dependencies.
   */
  public static ExperimenterManager newInstance(StatsigExperimenter statsigExperimenter,
      UserRepository userRepository, SharedPrefsDataSource sharedPrefsDataSource,
      FeatureFlagHeaderCache featureFlagHeaderCache,
      DaysInExperimentCounter daysInExperimentCounter) {
    return new ExperimenterManager(statsigExperimenter, userRepository, sharedPrefsDataSource, featureFlagHeaderCache, daysInExperimentCounter);
  }
}
