/*
 * Builds a ProfileRepository from five collaborators: the profile remote data source, the
 * subscription and user repositories, the ExperimenterManager and a Logger. get() resolves every
 * Provider at call time and forwards the results to newInstance. As a result, each repository
 * object sees whatever instances those providers return at that moment. The factory holds only
 * providers, not built objects, so it keeps no state between calls beyond the five references set
 * in the constructor.
 */
package com.dravivan.android.core.common.profile;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory {
  /**
   * Kept as a Provider rather than a built data source, so the remote source is obtained only when
   * a repository is requested. This also means it is obtained once per request if unscoped.
   */
  private final Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<Logger> loggerProvider;

  public ProfileRepository_Factory(Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExperimenterManager> experimenterManagerProvider, Provider<Logger> loggerProvider) {
    this.profileRemoteDataSourceProvider = profileRemoteDataSourceProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProfileRepository get() {
    // All five providers are asked in one go, so one failing dependency prevents the repository
    // from being built at all. The resulting repository is a new object on each call.
    return newInstance(profileRemoteDataSourceProvider.get(), subscriptionRepositoryProvider.get(), userRepositoryProvider.get(), experimenterManagerProvider.get(), loggerProvider.get());
  }

  public static ProfileRepository_Factory create(
      Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExperimenterManager> experimenterManagerProvider, Provider<Logger> loggerProvider) {
    return new ProfileRepository_Factory(profileRemoteDataSourceProvider, subscriptionRepositoryProvider, userRepositoryProvider, experimenterManagerProvider, loggerProvider);
  }

  /**
   * Argument order here must follow the ProfileRepository constructor. Swapping the two repository
   * types would fail to compile, but reordering same-typed parameters would not, so keep it
   * aligned with the constructor.
   */
  public static ProfileRepository newInstance(ProfileRemoteDataSource profileRemoteDataSource,
      SubscriptionRepository subscriptionRepository, UserRepository userRepository,
      ExperimenterManager experimenterManager, Logger logger) {
    return new ProfileRepository(profileRemoteDataSource, subscriptionRepository, userRepository, experimenterManager, logger);
  }
}
