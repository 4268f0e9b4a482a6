/*
 * Assembles a StatsigExperimenter from a StatsigManager, a MindfulTracker, the feature-flag header
 * cache, shared preferences access, the user repository and the user language repository. get()
 * resolves five of the six providers immediately. The tracker provider is instead passed to hv0.a,
 * and newInstance() accepts the result as a ju2<MindfulTracker> rather than a tracker. The stored
 * providers are read only in get().
 */
package com.dravivan.android.common.experimenter;

import com.dravivan.android.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.user.UserLanguageRepository;
import com.dravivan.android.common.user.UserRepository;

import unnamed.hv0;
import unnamed.ju2;
import unnamed.z24;

public final class StatsigExperimenter_Factory implements z24<StatsigExperimenter> {
  private final z24<StatsigManager> statsigManagerProvider;

  /**
   * Unlike the other fields, get() never resolves this provider; it hands the whole provider to
   * hv0.a.
   */
  private final z24<MindfulTracker> mindfulTrackerProvider;

  private final z24<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

  private final z24<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  private final z24<UserRepository> userRepositoryProvider;

  private final z24<UserLanguageRepository> userLanguageRepositoryProvider;

  public StatsigExperimenter_Factory(z24<StatsigManager> statsigManagerProvider,
      z24<MindfulTracker> mindfulTrackerProvider,
      z24<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider,
      z24<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      z24<UserRepository> userRepositoryProvider,
      z24<UserLanguageRepository> userLanguageRepositoryProvider) {
    this.statsigManagerProvider = statsigManagerProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.featureFlagHeaderCacheProvider = featureFlagHeaderCacheProvider;
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
  }

  @Override
  public StatsigExperimenter get() {
    // A new StatsigExperimenter is built on each call. The tracker argument comes from the
    // provider object itself, so this method never calls mindfulTrackerProvider.get().
    return newInstance(statsigManagerProvider.get(), hv0.a(mindfulTrackerProvider), featureFlagHeaderCacheProvider.get(), sharedPrefsDataSourceProvider.get(), userRepositoryProvider.get(), userLanguageRepositoryProvider.get());
  }

  /**
   * Static alias for the constructor, taking the same six providers in the same order.
   */
  public static StatsigExperimenter_Factory create(
      z24<StatsigManager> statsigManagerProvider, z24<MindfulTracker> mindfulTrackerProvider,
      z24<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider,
      z24<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      z24<UserRepository> userRepositoryProvider,
      z24<UserLanguageRepository> userLanguageRepositoryProvider) {
    return new StatsigExperimenter_Factory(statsigManagerProvider, mindfulTrackerProvider, featureFlagHeaderCacheProvider, sharedPrefsDataSourceProvider, userRepositoryProvider, userLanguageRepositoryProvider);
  }

  /**
   * Direct callers must pass the tracker already wrapped as a ju2, not a plain MindfulTracker.
   */
  public static StatsigExperimenter newInstance(StatsigManager statsigManager,
      ju2<MindfulTracker> mindfulTracker, FeatureFlagHeaderCache featureFlagHeaderCache,
      SharedPrefsDataSource sharedPrefsDataSource, UserRepository userRepository,
      UserLanguageRepository userLanguageRepository) {
    return new StatsigExperimenter(statsigManager, mindfulTracker, featureFlagHeaderCache, sharedPrefsDataSource, userRepository, userLanguageRepository);
  }
}
