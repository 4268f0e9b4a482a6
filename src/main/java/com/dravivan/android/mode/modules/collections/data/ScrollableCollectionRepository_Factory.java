/*
 * Assembles ScrollableCollectionRepository objects from five providers: the remote and local data
 * sources, the mapper, the user repository and a logger. The first three are the types built by
 * the other factories in this package. Construction and create only hold the providers. get
 * resolves all five and passes them to newInstance, which calls the repository constructor with
 * the values in that same order.
 */
package com.dravivan.android.mode.modules.collections.data;

import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScrollableCollectionRepository_Factory
    implements Factory<ScrollableCollectionRepository> {
  private final Provider<ScrollableCollectionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ScrollableCollectionLocalDataSource> localDataSourceProvider;

  private final Provider<ScrollableCollectionMapper> scrollableCollectionMapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public ScrollableCollectionRepository_Factory(
      Provider<ScrollableCollectionRemoteDataSource> remoteDataSourceProvider,
      Provider<ScrollableCollectionLocalDataSource> localDataSourceProvider,
      Provider<ScrollableCollectionMapper> scrollableCollectionMapperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Logger> loggerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.scrollableCollectionMapperProvider = scrollableCollectionMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ScrollableCollectionRepository get() {
    // Providers are resolved in parameter order: remote source, local source, mapper, user
    // repository, logger. If any provider throws, no repository is constructed and the exception
    // leaves get. Each successful call constructs a new repository.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), scrollableCollectionMapperProvider.get(), userRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the five providers in the same order.
   */
  public static ScrollableCollectionRepository_Factory create(
      Provider<ScrollableCollectionRemoteDataSource> remoteDataSourceProvider,
      Provider<ScrollableCollectionLocalDataSource> localDataSourceProvider,
      Provider<ScrollableCollectionMapper> scrollableCollectionMapperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Logger> loggerProvider) {
    return new ScrollableCollectionRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, scrollableCollectionMapperProvider, userRepositoryProvider, loggerProvider);
  }

  /**
   * Builds a repository from values that are already resolved, so a caller holding them needs no
   * providers.
   */
  public static ScrollableCollectionRepository newInstance(
      ScrollableCollectionRemoteDataSource remoteDataSource,
      ScrollableCollectionLocalDataSource localDataSource,
      ScrollableCollectionMapper scrollableCollectionMapper, UserRepository userRepository,
      Logger logger) {
    return new ScrollableCollectionRepository(remoteDataSource, localDataSource, scrollableCollectionMapper, userRepository, logger);
  }
}
