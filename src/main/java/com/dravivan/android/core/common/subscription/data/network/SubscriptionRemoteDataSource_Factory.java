/*
 * Creates SubscriptionRemoteDataSource objects for Dagger from a UserRepository, a SubscriptionApi
 * and an ErrorManager. The constructor or create() only keeps the three Providers. get() resolves
 * them and delegates to newInstance(), the single place that calls the
 * SubscriptionRemoteDataSource constructor, so the argument order is fixed in one spot.
 */
package com.dravivan.android.core.common.subscription.data.network;

import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRemoteDataSource_Factory implements Factory<SubscriptionRemoteDataSource> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Stores the Providers without calling them, so building the factory never triggers construction
   * of a UserRepository, API or ErrorManager.
   */
  public SubscriptionRemoteDataSource_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  /**
   * Each get() pulls all three dependencies from their Provider fields and returns a fresh
   * SubscriptionRemoteDataSource.
   */
  @Override
  public SubscriptionRemoteDataSource get() {
    // Providers are called in constructor-argument order: user repository, API, error manager. A
    // Provider that throws stops construction before the later ones run.
    return newInstance(userRepositoryProvider.get(), subscriptionApiProvider.get(), errorManagerProvider.get());
  }

  /**
   * Only stores the three Provider references; none is read until get() runs.
   */
  public static SubscriptionRemoteDataSource_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new SubscriptionRemoteDataSource_Factory(userRepositoryProvider, subscriptionApiProvider, errorManagerProvider);
  }

  /**
   * Passes its arguments straight through with no null checks of its own. A caller using this
   * directly must supply all three objects itself.
   */
  public static SubscriptionRemoteDataSource newInstance(UserRepository userRepository,
      SubscriptionApi subscriptionApi, ErrorManager errorManager) {
    return new SubscriptionRemoteDataSource(userRepository, subscriptionApi, errorManager);
  }
}
