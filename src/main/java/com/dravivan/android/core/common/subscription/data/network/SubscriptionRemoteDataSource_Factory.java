package com.dravivan.android.core.common.subscription.data.network;

import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;

import unnamed.j06;

public final class SubscriptionRemoteDataSource_Factory implements Factory<SubscriptionRemoteDataSource> {
  private final j06<UserRepository> userRepositoryProvider;

  private final j06<SubscriptionApi> subscriptionApiProvider;

  private final j06<ErrorManager> errorManagerProvider;

  public SubscriptionRemoteDataSource_Factory(j06<UserRepository> userRepositoryProvider,
      j06<SubscriptionApi> subscriptionApiProvider,
      j06<ErrorManager> errorManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  /**
   * Each get() pulls all three dependencies from their j06 fields and returns a fresh
   * SubscriptionRemoteDataSource.
   */
  @Override
  public SubscriptionRemoteDataSource get() {
    return newInstance(userRepositoryProvider.get(), subscriptionApiProvider.get(), errorManagerProvider.get());
  }

  /**
   * Only stores the three j06 references; none is read until get() runs.
   */
  public static SubscriptionRemoteDataSource_Factory create(
      j06<UserRepository> userRepositoryProvider, j06<SubscriptionApi> subscriptionApiProvider,
      j06<ErrorManager> errorManagerProvider) {
    return new SubscriptionRemoteDataSource_Factory(userRepositoryProvider, subscriptionApiProvider, errorManagerProvider);
  }

  /**
   * Static path for callers already holding the three objects; the argument order matches the
   * constructor.
   */
  public static SubscriptionRemoteDataSource newInstance(UserRepository userRepository,
      SubscriptionApi subscriptionApi, ErrorManager errorManager) {
    return new SubscriptionRemoteDataSource(userRepository, subscriptionApi, errorManager);
  }
}
