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

import unnamed.j06;

/**
 * One j06 field per SubscriptionRepository constructor argument, nine in all, each resolved only
 * inside get().
 */
public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final j06<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider;

  private final j06<UserRepository> userRepositoryProvider;

  private final j06<MobileServicesManager> mobileServicesManagerProvider;

  private final j06<VariationExperimenter> variationExperimenterProvider;

  private final j06<ErrorManager> errorManagerProvider;

  private final j06<Logger> loggerProvider;

  private final j06<UserCurrentSubscriptionNetworkToBusinessModelMapper> subscriptionToBusinessModelMapperProvider;

  private final j06<UserCurrentSubscriptionNetworkToStateMapper> currentSubscriptionToStateMapperProvider;

  private final j06<UserLocalRepository> userLocalRepositoryProvider;

  /**
   * Constructor parameters, fields, get() arguments and newInstance parameters all follow one
   * order. Keep the four aligned when adding or removing a dependency. The types are distinct, so
   * a swap fails to compile, but a dropped or duplicated entry must be fixed in every place.
   */
  public SubscriptionRepository_Factory(
      j06<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider,
      j06<UserRepository> userRepositoryProvider,
      j06<MobileServicesManager> mobileServicesManagerProvider,
      j06<VariationExperimenter> variationExperimenterProvider,
      j06<ErrorManager> errorManagerProvider, j06<Logger> loggerProvider,
      j06<UserCurrentSubscriptionNetworkToBusinessModelMapper> subscriptionToBusinessModelMapperProvider,
      j06<UserCurrentSubscriptionNetworkToStateMapper> currentSubscriptionToStateMapperProvider,
      j06<UserLocalRepository> userLocalRepositoryProvider) {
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

  /**
   * The nine get() calls run left to right in argument order, then a new SubscriptionRepository is
   * built. If any get() throws, no repository is created. Nothing is cached between calls.
   */
  @Override
  public SubscriptionRepository get() {
    return newInstance(subscriptionRemoteDataSourceProvider.get(), userRepositoryProvider.get(), mobileServicesManagerProvider.get(), variationExperimenterProvider.get(), errorManagerProvider.get(), loggerProvider.get(), subscriptionToBusinessModelMapperProvider.get(), currentSubscriptionToStateMapperProvider.get(), userLocalRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it reads none of the j06 fields.
   */
  public static SubscriptionRepository_Factory create(
      j06<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider,
      j06<UserRepository> userRepositoryProvider,
      j06<MobileServicesManager> mobileServicesManagerProvider,
      j06<VariationExperimenter> variationExperimenterProvider,
      j06<ErrorManager> errorManagerProvider, j06<Logger> loggerProvider,
      j06<UserCurrentSubscriptionNetworkToBusinessModelMapper> subscriptionToBusinessModelMapperProvider,
      j06<UserCurrentSubscriptionNetworkToStateMapper> currentSubscriptionToStateMapperProvider,
      j06<UserLocalRepository> userLocalRepositoryProvider) {
    return new SubscriptionRepository_Factory(subscriptionRemoteDataSourceProvider, userRepositoryProvider, mobileServicesManagerProvider, variationExperimenterProvider, errorManagerProvider, loggerProvider, subscriptionToBusinessModelMapperProvider, currentSubscriptionToStateMapperProvider, userLocalRepositoryProvider);
  }

  /**
   * The VariationExperimenter comes from variationExperimenterProvider but is named
   * unlimitedVariationExperimenter here; only the name differs, and the same object is passed on.
   */
  public static SubscriptionRepository newInstance(
      SubscriptionRemoteDataSource subscriptionRemoteDataSource, UserRepository userRepository,
      MobileServicesManager mobileServicesManager, VariationExperimenter unlimitedVariationExperimenter,
      ErrorManager errorManager, Logger logger,
      UserCurrentSubscriptionNetworkToBusinessModelMapper subscriptionToBusinessModelMapper,
      UserCurrentSubscriptionNetworkToStateMapper currentSubscriptionToStateMapper,
      UserLocalRepository userLocalRepository) {
    return new SubscriptionRepository(subscriptionRemoteDataSource, userRepository, mobileServicesManager, unlimitedVariationExperimenter, errorManager, logger, subscriptionToBusinessModelMapper, currentSubscriptionToStateMapper, userLocalRepository);
  }
}
