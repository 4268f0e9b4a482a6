/*
 * Produces BasicsOnTodayRepository objects from providers of the remote data source, the user
 * repository and the content tile mapper. create or the constructor stores the providers, and they
 * are resolved only inside get(). get() forwards the three values to newInstance, the one place
 * the repository constructor is invoked. No instance is kept, so each get() builds a fresh
 * repository.
 */
package com.dravivan.android.mode.modules.basicsontoday.data;

import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.mode.modules.basicsontoday.data.network.BasicsOnTodayRemoteDataSource;

import javax.inject.Provider;

public final class BasicsOnTodayRepository_Factory implements Provider<BasicsOnTodayRepository> {
  private final Provider<BasicsOnTodayRemoteDataSource> basicsOnTodayRemoteDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContentTileMapper> contentTileMapperProvider;

  public BasicsOnTodayRepository_Factory(
      Provider<BasicsOnTodayRemoteDataSource> basicsOnTodayRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentTileMapper> contentTileMapperProvider) {
    this.basicsOnTodayRemoteDataSourceProvider = basicsOnTodayRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contentTileMapperProvider = contentTileMapperProvider;
  }

  public static BasicsOnTodayRepository_Factory create(
      Provider<BasicsOnTodayRemoteDataSource> basicsOnTodayRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentTileMapper> contentTileMapperProvider) {
    return new BasicsOnTodayRepository_Factory(basicsOnTodayRemoteDataSourceProvider, userRepositoryProvider, contentTileMapperProvider);
  }

  public static BasicsOnTodayRepository newInstance(
      BasicsOnTodayRemoteDataSource basicsOnTodayRemoteDataSource, UserRepository userRepository,
      ContentTileMapper contentTileMapper) {
    return new BasicsOnTodayRepository(basicsOnTodayRemoteDataSource, userRepository, contentTileMapper);
  }

  @Override
  public BasicsOnTodayRepository get() {
    // Resolution follows argument order, data source first and mapper last. A provider that throws
    // leaves the ones after it unqueried, and no repository is returned.
    return newInstance(basicsOnTodayRemoteDataSourceProvider.get(), userRepositoryProvider.get(), contentTileMapperProvider.get());
  }
}
