/*
 * Builds a NewMemberOnboardingRepository from nine dependencies: the user repository, the remote
 * and local onboarding data sources, the experimenter manager, two feature-flag caches, the
 * shared-prefs source, the completion manager and the onboarding variation. The constructor stores
 * the nine providers without calling them. get() resolves all nine in declaration order and hands
 * them to newInstance, which calls the repository constructor. These providers can be backed by
 * the other factories in this package, so one get() may build a chain of objects: the remote data
 * source needs the API, and the completion manager needs prefs, experimenter and time utils.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.data;

import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.FeatureFlagImpressionCache;
import com.dravivan.android.common.experimenter.helpers.NewMemberOnboardingVariation;
import com.dravivan.android.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.user.UserRepository;

import javax.inject.Provider;

public final class NewMemberOnboardingRepository_Factory implements Provider<NewMemberOnboardingRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The remote and local data sources are held as separate providers, so the repository receives
   * both rather than one merged source.
   */
  private final Provider<NewMemberOnboardingRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NewMemberOnboardingLocalDataSource> localDataSourceProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  /**
   * The header cache and the impression cache are distinct types, so swapping these two providers
   * would not compile.
   */
  private final Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

  private final Provider<FeatureFlagImpressionCache> featureFlagImpressionCacheProvider;

  private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  /**
   * The completion manager provider can be NewMemberOnboardingCompletionManager_Factory, which
   * reads shared prefs itself. Prefs may therefore reach the repository twice, directly and
   * through the completion manager.
   */
  private final Provider<NewMemberOnboardingCompletionManager> newMemberOnboardingCompletionManagerProvider;

  private final Provider<NewMemberOnboardingVariation> newMemberOnboardingVariationProvider;

  /**
   * All nine provider types differ, so two arguments swapped by mistake fail to compile instead of
   * wiring the wrong dependency.
   */
  public NewMemberOnboardingRepository_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewMemberOnboardingRemoteDataSource> remoteDataSourceProvider,
      Provider<NewMemberOnboardingLocalDataSource> localDataSourceProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider,
      Provider<FeatureFlagImpressionCache> featureFlagImpressionCacheProvider,
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<NewMemberOnboardingCompletionManager> newMemberOnboardingCompletionManagerProvider,
      Provider<NewMemberOnboardingVariation> newMemberOnboardingVariationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.featureFlagHeaderCacheProvider = featureFlagHeaderCacheProvider;
    this.featureFlagImpressionCacheProvider = featureFlagImpressionCacheProvider;
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
    this.newMemberOnboardingCompletionManagerProvider = newMemberOnboardingCompletionManagerProvider;
    this.newMemberOnboardingVariationProvider = newMemberOnboardingVariationProvider;
  }

  @Override
  public NewMemberOnboardingRepository get() {
    // Each get() calls all nine providers once, left to right, before the repository exists. An
    // exception from any of them aborts the call, and objects already obtained from earlier
    // providers are simply dropped.
    return newInstance(userRepositoryProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get(), experimenterManagerProvider.get(), featureFlagHeaderCacheProvider.get(), featureFlagImpressionCacheProvider.get(), sharedPrefsDataSourceProvider.get(), newMemberOnboardingCompletionManagerProvider.get(), newMemberOnboardingVariationProvider.get());
  }

  /**
   * Static twin of the constructor, with identical parameters in the same order.
   */
  public static NewMemberOnboardingRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewMemberOnboardingRemoteDataSource> remoteDataSourceProvider,
      Provider<NewMemberOnboardingLocalDataSource> localDataSourceProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider,
      Provider<FeatureFlagImpressionCache> featureFlagImpressionCacheProvider,
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<NewMemberOnboardingCompletionManager> newMemberOnboardingCompletionManagerProvider,
      Provider<NewMemberOnboardingVariation> newMemberOnboardingVariationProvider) {
    return new NewMemberOnboardingRepository_Factory(userRepositoryProvider, remoteDataSourceProvider, localDataSourceProvider, experimenterManagerProvider, featureFlagHeaderCacheProvider, featureFlagImpressionCacheProvider, sharedPrefsDataSourceProvider, newMemberOnboardingCompletionManagerProvider, newMemberOnboardingVariationProvider);
  }

  /**
   * Takes resolved instances in the same nine-slot order as the repository constructor, for
   * callers that build the repository without providers.
   */
  public static NewMemberOnboardingRepository newInstance(UserRepository userRepository,
      NewMemberOnboardingRemoteDataSource remoteDataSource,
      NewMemberOnboardingLocalDataSource localDataSource,
      ExperimenterManager experimenterManager,
      FeatureFlagHeaderCache featureFlagHeaderCache,
      FeatureFlagImpressionCache featureFlagImpressionCache,
      SharedPrefsDataSource sharedPrefsDataSource,
      NewMemberOnboardingCompletionManager newMemberOnboardingCompletionManager,
      NewMemberOnboardingVariation newMemberOnboardingVariation) {
    return new NewMemberOnboardingRepository(userRepository, remoteDataSource, localDataSource, experimenterManager, featureFlagHeaderCache, featureFlagImpressionCache, sharedPrefsDataSource, newMemberOnboardingCompletionManager, newMemberOnboardingVariation);
  }
}
