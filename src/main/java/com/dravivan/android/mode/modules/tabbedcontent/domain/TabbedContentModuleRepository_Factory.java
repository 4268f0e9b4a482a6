/*
 * Supplies TabbedContentModuleRepository instances from six providers: local and remote data
 * sources, the user repository, a content tile mapper, a logger and a tabbed-content mapper. The
 * constructor only stores the providers, and nothing is resolved until get is called. get then
 * reads each provider once, in declaration order, and passes the results to newInstance. create is
 * a static equivalent of the constructor. newInstance builds the repository from ready instances
 * and needs no providers.
 */
package com.dravivan.android.mode.modules.tabbedcontent.domain;

import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.mode.modules.tabbedcontent.data.TabbedContentMapper;
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentLocalDataSource;
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TabbedContentModuleRepository_Factory implements Factory {
  private final Provider<TabbedContentLocalDataSource> tabbedContentLocalDataSourceProvider;

  private final Provider<TabbedContentRemoteDataSource> tabbedContentRemoteDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContentTileMapper> contentTileMapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TabbedContentMapper> tabbedContentMapperProvider;

  /**
   * Holding providers rather than values defers creating the data sources, mappers and logger
   * until the first get call, so building the factory itself creates none of them.
   */
  public TabbedContentModuleRepository_Factory(
      Provider<TabbedContentLocalDataSource> tabbedContentLocalDataSourceProvider,
      Provider<TabbedContentRemoteDataSource> tabbedContentRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentTileMapper> contentTileMapperProvider, Provider<Logger> loggerProvider,
      Provider<TabbedContentMapper> tabbedContentMapperProvider) {
    this.tabbedContentLocalDataSourceProvider = tabbedContentLocalDataSourceProvider;
    this.tabbedContentRemoteDataSourceProvider = tabbedContentRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contentTileMapperProvider = contentTileMapperProvider;
    this.loggerProvider = loggerProvider;
    this.tabbedContentMapperProvider = tabbedContentMapperProvider;
  }

  @Override
  public TabbedContentModuleRepository get() {
    // The arguments follow newInstance's parameter list; every argument has a distinct type, so a
    // swapped position fails to compile rather than wiring the wrong dependency. Each call reads
    // every provider again, so the lifetime of each dependency follows its provider's scoping.
    return newInstance(tabbedContentLocalDataSourceProvider.get(), tabbedContentRemoteDataSourceProvider.get(), userRepositoryProvider.get(), contentTileMapperProvider.get(), loggerProvider.get(), tabbedContentMapperProvider.get());
  }

  public static TabbedContentModuleRepository_Factory create(
      Provider<TabbedContentLocalDataSource> tabbedContentLocalDataSourceProvider,
      Provider<TabbedContentRemoteDataSource> tabbedContentRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentTileMapper> contentTileMapperProvider, Provider<Logger> loggerProvider,
      Provider<TabbedContentMapper> tabbedContentMapperProvider) {
    return new TabbedContentModuleRepository_Factory(tabbedContentLocalDataSourceProvider, tabbedContentRemoteDataSourceProvider, userRepositoryProvider, contentTileMapperProvider, loggerProvider, tabbedContentMapperProvider);
  }

  public static TabbedContentModuleRepository newInstance(
      TabbedContentLocalDataSource tabbedContentLocalDataSource,
      TabbedContentRemoteDataSource tabbedContentRemoteDataSource, UserRepository userRepository,
      ContentTileMapper contentTileMapper, Logger logger, TabbedContentMapper tabbedContentMapper) {
    return new TabbedContentModuleRepository(tabbedContentLocalDataSource, tabbedContentRemoteDataSource, userRepository, contentTileMapper, logger, tabbedContentMapper);
  }
}
