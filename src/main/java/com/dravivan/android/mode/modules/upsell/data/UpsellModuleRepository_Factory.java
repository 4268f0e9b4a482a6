/*
 * Supplies UpsellModuleRepository objects for dependency injection from four providers: remote
 * data source, local data source, content repository and mapper. The constructor and create only
 * store the providers, so nothing is resolved until get is called. Each get resolves all four and
 * passes them through newInstance to the repository constructor, yielding a new repository per
 * call.
 */
package com.dravivan.android.mode.modules.upsell.data;

import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.mode.modules.upsell.data.room.UpsellMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpsellModuleRepository_Factory implements Factory {
  private final Provider<UpsellRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UpsellLocalDataSource> localDataSourceProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<UpsellMapper> upsellMapperProvider;

  public UpsellModuleRepository_Factory(
      Provider<UpsellRemoteDataSource> remoteDataSourceProvider,
      Provider<UpsellLocalDataSource> localDataSourceProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<UpsellMapper> upsellMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.upsellMapperProvider = upsellMapperProvider;
  }

  @Override
  public UpsellModuleRepository get() {
    // Providers are resolved in parameter order, remote first, each time get runs; whether they
    // return new or shared instances is up to each provider.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), contentRepositoryProvider.get(), upsellMapperProvider.get());
  }

  public static UpsellModuleRepository_Factory create(
      Provider<UpsellRemoteDataSource> remoteDataSourceProvider,
      Provider<UpsellLocalDataSource> localDataSourceProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<UpsellMapper> upsellMapperProvider) {
    return new UpsellModuleRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, contentRepositoryProvider, upsellMapperProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies and need no providers.
   */
  public static UpsellModuleRepository newInstance(UpsellRemoteDataSource remoteDataSource,
      UpsellLocalDataSource localDataSource, ContentRepository contentRepository,
      UpsellMapper upsellMapper) {
    return new UpsellModuleRepository(remoteDataSource, localDataSource, contentRepository, upsellMapper);
  }
}
