/*
 * Assembles EdhsModuleRepository instances for Dagger from eight dependencies: remote and local
 * Edhs data sources, the user repository, time utilities, a content tile mapper, the dynamic font
 * manager, a logger and an EdhsMapper. The constructor and create() only store one provider per
 * dependency, and nothing is resolved until get() runs. get() then pulls one value from each
 * provider and passes them to newInstance, which forwards them by position to the repository
 * constructor. Because every argument is positional, the parameter order in create, the
 * constructor, newInstance and the repository constructor must stay aligned when a dependency is
 * added or removed.
 */
package com.dravivan.android.mode.modules.edhs.data;

import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.mode.modules.edhs.data.mapper.EdhsMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EdhsModuleRepository_Factory implements Factory {
  private final Provider<EdhsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<EdhsLocalDataSource> localDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<ContentTileMapper> contentTileMapperProvider;

  private final Provider<DynamicFontManager> dynamicFontManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<EdhsMapper> edhsMapperProvider;

  /**
   * Providers are only stored here, so building the factory never triggers creation of the
   * repository's dependencies.
   */
  public EdhsModuleRepository_Factory(Provider<EdhsRemoteDataSource> remoteDataSourceProvider,
      Provider<EdhsLocalDataSource> localDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<ContentTileMapper> contentTileMapperProvider,
      Provider<DynamicFontManager> dynamicFontManagerProvider, Provider<Logger> loggerProvider,
      Provider<EdhsMapper> edhsMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.contentTileMapperProvider = contentTileMapperProvider;
    this.dynamicFontManagerProvider = dynamicFontManagerProvider;
    this.loggerProvider = loggerProvider;
    this.edhsMapperProvider = edhsMapperProvider;
  }

  @Override
  public EdhsModuleRepository get() {
    // Resolves the eight providers left to right and builds a new repository on each call; if any
    // provider throws, no repository is created.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), userRepositoryProvider.get(), timeUtilsProvider.get(), contentTileMapperProvider.get(), dynamicFontManagerProvider.get(), loggerProvider.get(), edhsMapperProvider.get());
  }

  public static EdhsModuleRepository_Factory create(
      Provider<EdhsRemoteDataSource> remoteDataSourceProvider,
      Provider<EdhsLocalDataSource> localDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<ContentTileMapper> contentTileMapperProvider,
      Provider<DynamicFontManager> dynamicFontManagerProvider, Provider<Logger> loggerProvider,
      Provider<EdhsMapper> edhsMapperProvider) {
    return new EdhsModuleRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, userRepositoryProvider, timeUtilsProvider, contentTileMapperProvider, dynamicFontManagerProvider, loggerProvider, edhsMapperProvider);
  }

  /**
   * Usable without providers, for example to construct the repository by hand with dependencies
   * that are already built.
   */
  public static EdhsModuleRepository newInstance(EdhsRemoteDataSource remoteDataSource,
      EdhsLocalDataSource localDataSource, UserRepository userRepository, TimeUtils timeUtils,
      ContentTileMapper contentTileMapper, DynamicFontManager dynamicFontManager, Logger logger,
      EdhsMapper edhsMapper) {
    return new EdhsModuleRepository(remoteDataSource, localDataSource, userRepository, timeUtils, contentTileMapper, dynamicFontManager, logger, edhsMapper);
  }
}
