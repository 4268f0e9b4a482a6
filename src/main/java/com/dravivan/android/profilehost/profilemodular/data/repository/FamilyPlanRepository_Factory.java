/*
 * Builds FamilyPlanRepository objects from four providers: a community remote data source, a user
 * repository, a coroutine dispatcher and a logger. The constructor only stores the providers, and
 * nothing is resolved until get() runs. get() pulls one value from every provider and hands them
 * to newInstance, which calls the repository constructor directly. So create() followed by get(),
 * and a direct newInstance call, both end in that same constructor.
 */
package com.dravivan.android.profilehost.profilemodular.data.repository;

import com.dravivan.android.common.share.CommunityRemoteDataSource;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyPlanRepository_Factory implements Factory {
  private final Provider<CommunityRemoteDataSource> communityRemoteDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  public FamilyPlanRepository_Factory(
      Provider<CommunityRemoteDataSource> communityRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Logger> loggerProvider) {
    this.communityRemoteDataSourceProvider = communityRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call asks all four providers again and builds a new repository. The factory keeps no
   * instance of its own, so whether repositories share dependencies depends only on what the
   * providers return.
   */
  @Override
  public FamilyPlanRepository get() {
    return newInstance(communityRemoteDataSourceProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get(), loggerProvider.get());
  }

  public static FamilyPlanRepository_Factory create(
      Provider<CommunityRemoteDataSource> communityRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Logger> loggerProvider) {
    return new FamilyPlanRepository_Factory(communityRemoteDataSourceProvider, userRepositoryProvider, ioDispatcherProvider, loggerProvider);
  }

  public static FamilyPlanRepository newInstance(
      CommunityRemoteDataSource communityRemoteDataSource, UserRepository userRepository,
      CoroutineDispatcher ioDispatcher, Logger logger) {
    return new FamilyPlanRepository(communityRemoteDataSource, userRepository, ioDispatcher, logger);
  }
}
