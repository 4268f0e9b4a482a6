/*
 * Creates SubscriptionRepository objects from a SubscriptionRemoteDataSource and a UserRepository,
 * both drawn from stored j14 sources. The constructor and create only keep the sources. Nothing is
 * fetched until get, which reads the remote source first and the user repository second and hands
 * both to newInstance.
 */
package com.dravivan.android.common.subscription.data;

import com.dravivan.android.common.subscription.data.network.SubscriptionRemoteDataSource;
import com.dravivan.android.core.common.user.UserRepository;

import unnamed.j14;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionRepository_Factory implements j14<SubscriptionRepository> {
  private final j14<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider;

  private final j14<UserRepository> userRepositoryProvider;

  public SubscriptionRepository_Factory(
      j14<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider,
      j14<UserRepository> userRepositoryProvider) {
    this.subscriptionRemoteDataSourceProvider = subscriptionRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Nothing is cached: each call asks both sources again and returns a separate
    // SubscriptionRepository, so two calls give two repositories even if the sources return the
    // same objects.
    return newInstance(subscriptionRemoteDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      j14<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider,
      j14<UserRepository> userRepositoryProvider) {
    return new SubscriptionRepository_Factory(subscriptionRemoteDataSourceProvider, userRepositoryProvider);
  }

  public static SubscriptionRepository newInstance(
      SubscriptionRemoteDataSource subscriptionRemoteDataSource, UserRepository userRepository) {
    return new SubscriptionRepository(subscriptionRemoteDataSource, userRepository);
  }
}
