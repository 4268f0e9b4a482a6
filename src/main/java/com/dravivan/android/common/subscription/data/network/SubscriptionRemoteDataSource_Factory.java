/*
 * Builds SubscriptionRemoteDataSource objects on demand from four providers. The constructor and
 * create only store the providers, and nothing is fetched until get() runs. get() asks each
 * provider for a value and hands all four to newInstance, which calls the data source constructor.
 * newInstance also serves callers that already hold the four dependencies and need no providers.
 * Every get() call queries the providers again, so whether two results share dependencies is
 * decided by those providers, not by this class.
 */
package com.dravivan.android.common.subscription.data.network;

import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionApi;
import com.dravivan.android.core.common.user.UserRepository;

import unnamed.Provider;

public final class SubscriptionRemoteDataSource_Factory implements Provider<SubscriptionRemoteDataSource> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public SubscriptionRemoteDataSource_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static SubscriptionRemoteDataSource_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new SubscriptionRemoteDataSource_Factory(userRepositoryProvider, experimenterManagerProvider, subscriptionApiProvider, errorManagerProvider);
  }

  public static SubscriptionRemoteDataSource newInstance(UserRepository userRepository,
      ExperimenterManager experimenterManager, SubscriptionApi subscriptionApi,
      ErrorManager errorManager) {
    return new SubscriptionRemoteDataSource(userRepository, experimenterManager, subscriptionApi, errorManager);
  }

  @Override
  public SubscriptionRemoteDataSource get() {
    // Java evaluates arguments left to right, so the providers are queried in the order user
    // repository, experimenter manager, API, then error manager. If one throws, the later ones are
    // not queried and nothing is built.
    return newInstance(userRepositoryProvider.get(), experimenterManagerProvider.get(), subscriptionApiProvider.get(), errorManagerProvider.get());
  }
}
