/*
 * Assembles MessagingRepository for Dagger from four providers: the remote and local messaging
 * data sources, the user repository and the nudge entry mapper. get resolves the providers in that
 * order and hands the results to newInstance, which calls the constructor directly. create is the
 * static entry point that wraps the providers into a factory.
 */
package com.dravivan.android.profilehost.buddies.data.messaging;

import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagingRepository_Factory implements Factory {
  private final Provider<MessagingRemoteDataSource> remoteDataSourceProvider;

  private final Provider<MessagingLocalDataSource> localDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NudgeEntryMapper> nudgeEntryMapperProvider;

  public MessagingRepository_Factory(Provider<MessagingRemoteDataSource> remoteDataSourceProvider,
      Provider<MessagingLocalDataSource> localDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NudgeEntryMapper> nudgeEntryMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.nudgeEntryMapperProvider = nudgeEntryMapperProvider;
  }

  @Override
  public MessagingRepository get() {
    // The argument order must match the MessagingRepository constructor. Because the four
    // parameter types all differ, a mismatch fails to compile rather than wiring the wrong
    // dependency.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), userRepositoryProvider.get(), nudgeEntryMapperProvider.get());
  }

  public static MessagingRepository_Factory create(
      Provider<MessagingRemoteDataSource> remoteDataSourceProvider,
      Provider<MessagingLocalDataSource> localDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NudgeEntryMapper> nudgeEntryMapperProvider) {
    return new MessagingRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, userRepositoryProvider, nudgeEntryMapperProvider);
  }

  /**
   * This skips the providers, so code that already holds all four dependencies can build a
   * repository without Dagger.
   */
  public static MessagingRepository newInstance(
      MessagingRemoteDataSource remoteDataSource, MessagingLocalDataSource localDataSource,
      UserRepository userRepository, NudgeEntryMapper nudgeEntryMapper) {
    return new MessagingRepository(remoteDataSource, localDataSource, userRepository, nudgeEntryMapper);
  }
}
