/*
 * Builds RecentModuleRepository from six dependencies: the local and remote recent data sources,
 * the user repository, two content tile mappers and a logger. Each dependency has its own Provider
 * field, filled by the constructor or by create(), and none is resolved until get() runs. get()
 * pulls one value from every provider and hands them in order to newInstance, which calls the
 * constructor, so each call returns a new repository.
 */
package com.dravivan.android.mode.modules.recent.data;

import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentModuleRepository_Factory implements Factory<RecentModuleRepository> {
  /**
   * The provider fields are kept in the same order as the constructor parameters they feed.
   */
  private final Provider<RecentLocalDataSource> recentLocalDataSourceProvider;

  private final Provider<RecentRemoteDataSource> recentRemoteDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContentTileMapper> contentTileMapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ContentTileDomainMapper> contentTileDomainMapperProvider;

  public RecentModuleRepository_Factory(Provider<RecentLocalDataSource> recentLocalDataSourceProvider,
      Provider<RecentRemoteDataSource> recentRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentTileMapper> contentTileMapperProvider, Provider<Logger> loggerProvider,
      Provider<ContentTileDomainMapper> contentTileDomainMapperProvider) {
    this.recentLocalDataSourceProvider = recentLocalDataSourceProvider;
    this.recentRemoteDataSourceProvider = recentRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contentTileMapperProvider = contentTileMapperProvider;
    this.loggerProvider = loggerProvider;
    this.contentTileDomainMapperProvider = contentTileDomainMapperProvider;
  }

  @Override
  public RecentModuleRepository get() {
    // Argument order matters: local source, remote source, user repository, ContentTileMapper,
    // logger, ContentTileDomainMapper. Any change to the repository constructor's parameters must
    // be mirrored here, in newInstance and in create.
    return newInstance(recentLocalDataSourceProvider.get(), recentRemoteDataSourceProvider.get(), userRepositoryProvider.get(), contentTileMapperProvider.get(), loggerProvider.get(), contentTileDomainMapperProvider.get());
  }

  public static RecentModuleRepository_Factory create(
      Provider<RecentLocalDataSource> recentLocalDataSourceProvider,
      Provider<RecentRemoteDataSource> recentRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentTileMapper> contentTileMapperProvider, Provider<Logger> loggerProvider,
      Provider<ContentTileDomainMapper> contentTileDomainMapperProvider) {
    // Same as calling the constructor; it takes providers rather than values, so resolution stays
    // deferred until get().
    return new RecentModuleRepository_Factory(recentLocalDataSourceProvider, recentRemoteDataSourceProvider, userRepositoryProvider, contentTileMapperProvider, loggerProvider, contentTileDomainMapperProvider);
  }

  public static RecentModuleRepository newInstance(RecentLocalDataSource recentLocalDataSource,
      RecentRemoteDataSource recentRemoteDataSource, UserRepository userRepository,
      ContentTileMapper contentTileMapper, Logger logger,
      ContentTileDomainMapper contentTileDomainMapper) {
    return new RecentModuleRepository(recentLocalDataSource, recentRemoteDataSource, userRepository, contentTileMapper, logger, contentTileDomainMapper);
  }
}
