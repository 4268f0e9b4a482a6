/*
 * Dagger factory that builds a ProgressionRepository from the local data source, the remote data
 * source and the user repository. Its get resolves all three providers on each call and passes
 * them to newInstance, so every call returns a new repository.
 */
package com.dravivan.android.profilehost.journey.data;

import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgressionRepository_Factory implements Factory {
  /**
   * Held unresolved until get runs, so creating this factory does not create either data source.
   */
  private final Provider<ProgressionLocalDataSource> localDataSourceProvider;

  private final Provider<ProgressionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProgressionRepository_Factory(
      Provider<ProgressionLocalDataSource> localDataSourceProvider,
      Provider<ProgressionRemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProgressionRepository get() {
    // Resolves the local source, then the remote source, then the user repository, which is the
    // constructor's order.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the three providers.
   */
  public static ProgressionRepository_Factory create(
      Provider<ProgressionLocalDataSource> localDataSourceProvider,
      Provider<ProgressionRemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProgressionRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, userRepositoryProvider);
  }

  /**
   * Builds the repository from dependencies already in hand, without going through providers.
   */
  public static ProgressionRepository newInstance(ProgressionLocalDataSource localDataSource,
      ProgressionRemoteDataSource remoteDataSource, UserRepository userRepository) {
    return new ProgressionRepository(localDataSource, remoteDataSource, userRepository);
  }
}
