/*
 * Supplies SubscriptionRepository objects for Dagger, wiring nine collaborators: a remote data
 * source, user and local-user repositories, a mobile services manager, a variation experimenter,
 * an error manager, a logger and two subscription mappers. The constructor and create() only store
 * Providers. get() resolves all nine and forwards them to newInstance(), which calls the
 * SubscriptionRepository constructor. The factory keeps no other state, so each get() builds a new
 * repository, and any sharing of dependencies is decided by the Providers.
 */
package com.dravivan.android.core.common.subscription.data.network;

import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;
import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.user.UserLocalRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.user.mappers.UserCurrentSubscriptionNetworkToBusinessModelMapper;
import com.dravivan.android.core.common.user.mappers.UserCurrentSubscriptionNetworkToStateMapper;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One Provider field per SubscriptionRepository constructor argument, nine in all, each resolved only
 * inside get().
 */
public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  /**
   * Resolved first in get(), ahead of every other dependency.
   */
  private final Provider<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MobileServicesManager> mobileServicesManagerProvider;

  private final Provider<VariationExperimenter> variationExperimenterProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Feeds the seventh argument, the mapper to a business model. The next Provider feeds the
   * eighth, the mapper to a state.
   */
  private final Provider<UserCurrentSubscriptionNetworkToBusinessModelMapper> subscriptionToBusinessModelMapperProvider;

  private final Provider<UserCurrentSubscriptionNetworkToStateMapper> currentSubscriptionToStateMapperProvider;

  /**
   * Last of the nine arguments. get() resolves it after both mappers.
   */
  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  /**
   * Parameter order matches the field list and newInstance(), and get() depends on that order.
   * Adding a dependency means changing the constructor, create(), the fields, get() and
   * newInstance() together.
   */
  public SubscriptionRepository_Factory(
      Provider<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MobileServicesManager> mobileServicesManagerProvider,
      Provider<VariationExperimenter> variationExperimenterProvider,
      Provider<ErrorManager> errorManagerProvider, Provider<Logger> loggerProvider,
      Provider<UserCurrentSubscriptionNetworkToBusinessModelMapper> subscriptionToBusinessModelMapperProvider,
      Provider<UserCurrentSubscriptionNetworkToStateMapper> currentSubscriptionToStateMapperProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider) {
    this.subscriptionRemoteDataSourceProvider = subscriptionRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mobileServicesManagerProvider = mobileServicesManagerProvider;
    this.variationExperimenterProvider = variationExperimenterProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.loggerProvider = loggerProvider;
    this.subscriptionToBusinessModelMapperProvider = subscriptionToBusinessModelMapperProvider;
    this.currentSubscriptionToStateMapperProvider = currentSubscriptionToStateMapperProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Resolves the Providers left to right, so a failing Provider stops the call before the later
    // ones are asked. The repository is only constructed after all nine return.
    return newInstance(subscriptionRemoteDataSourceProvider.get(), userRepositoryProvider.get(), mobileServicesManagerProvider.get(), variationExperimenterProvider.get(), errorManagerProvider.get(), loggerProvider.get(), subscriptionToBusinessModelMapperProvider.get(), currentSubscriptionToStateMapperProvider.get(), userLocalRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it reads none of the Provider fields.
   */
  public static SubscriptionRepository_Factory create(
      Provider<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MobileServicesManager> mobileServicesManagerProvider,
      Provider<VariationExperimenter> variationExperimenterProvider,
      Provider<ErrorManager> errorManagerProvider, Provider<Logger> loggerProvider,
      Provider<UserCurrentSubscriptionNetworkToBusinessModelMapper> subscriptionToBusinessModelMapperProvider,
      Provider<UserCurrentSubscriptionNetworkToStateMapper> currentSubscriptionToStateMapperProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider) {
    return new SubscriptionRepository_Factory(subscriptionRemoteDataSourceProvider, userRepositoryProvider, mobileServicesManagerProvider, variationExperimenterProvider, errorManagerProvider, loggerProvider, subscriptionToBusinessModelMapperProvider, currentSubscriptionToStateMapperProvider, userLocalRepositoryProvider);
  }

  /**
   * The fourth parameter is named unlimitedVariationExperimenter although its Provider field is
   * variationExperimenterProvider. It is simply the VariationExperimenter passed in that position.
   */
  public static SubscriptionRepository newInstance(
      SubscriptionRemoteDataSource subscriptionRemoteDataSource, UserRepository userRepository,
      MobileServicesManager mobileServicesManager, VariationExperimenter unlimitedVariationExperimenter,
      ErrorManager errorManager, Logger logger,
      UserCurrentSubscriptionNetworkToBusinessModelMapper subscriptionToBusinessModelMapper,
      UserCurrentSubscriptionNetworkToStateMapper currentSubscriptionToStateMapper,
      UserLocalRepository userLocalRepository) {
    // Forwards the arguments in parameter order with no checks. Any validation is left to the
    // SubscriptionRepository constructor.
    return new SubscriptionRepository(subscriptionRemoteDataSource, userRepository, mobileServicesManager, unlimitedVariationExperimenter, errorManager, logger, subscriptionToBusinessModelMapper, currentSubscriptionToStateMapper, userLocalRepository);
  }
}
