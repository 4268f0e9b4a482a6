/*
 * Builds WakeUpModuleRepository objects for Dagger from five dependencies: the remote and local
 * data sources, the user and content aggregation repositories, and the mapper. Providers are
 * captured once, at construction or through create. Nothing is resolved until get() is called,
 * which pulls one value from each provider and forwards them to newInstance. The argument order in
 * newInstance must match the repository constructor exactly. Several of these parameters share no
 * common type, but the remote and local sources would be swapped silently if reordered in both
 * places.
 */
package com.dravivan.android.mode.modules.wakeup.data;

import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WakeUpModuleRepository_Factory implements Factory<WakeUpModuleRepository> {
  /**
   * Each provider field is held unresolved, so building this factory never forces its dependencies
   * to exist yet.
   */
  private final Provider<WakeUpModuleRemoteDataSource> wakeUpModuleRemoteDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContentAggregationRepository> contentAggregationRepositoryProvider;

  private final Provider<WakeUpModuleLocalDataSource> wakeUpModuleLocalDataSourceProvider;

  private final Provider<WakeUpMapper> wakeUpMapperProvider;

  public WakeUpModuleRepository_Factory(
      Provider<WakeUpModuleRemoteDataSource> wakeUpModuleRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentAggregationRepository> contentAggregationRepositoryProvider,
      Provider<WakeUpModuleLocalDataSource> wakeUpModuleLocalDataSourceProvider,
      Provider<WakeUpMapper> wakeUpMapperProvider) {
    this.wakeUpModuleRemoteDataSourceProvider = wakeUpModuleRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contentAggregationRepositoryProvider = contentAggregationRepositoryProvider;
    this.wakeUpModuleLocalDataSourceProvider = wakeUpModuleLocalDataSourceProvider;
    this.wakeUpMapperProvider = wakeUpMapperProvider;
  }

  /**
   * Static entry point that wraps the constructor. It takes its providers in the same order as the
   * constructor and newInstance.
   */
  public static WakeUpModuleRepository_Factory create(
      Provider<WakeUpModuleRemoteDataSource> wakeUpModuleRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentAggregationRepository> contentAggregationRepositoryProvider,
      Provider<WakeUpModuleLocalDataSource> wakeUpModuleLocalDataSourceProvider,
      Provider<WakeUpMapper> wakeUpMapperProvider) {
    return new WakeUpModuleRepository_Factory(wakeUpModuleRemoteDataSourceProvider, userRepositoryProvider, contentAggregationRepositoryProvider, wakeUpModuleLocalDataSourceProvider, wakeUpMapperProvider);
  }

  /**
   * Also usable without providers when the caller already holds concrete instances. Each call
   * creates a new repository.
   */
  public static WakeUpModuleRepository newInstance(
      WakeUpModuleRemoteDataSource wakeUpModuleRemoteDataSource, UserRepository userRepository,
      ContentAggregationRepository contentAggregationRepository,
      WakeUpModuleLocalDataSource wakeUpModuleLocalDataSource, WakeUpMapper wakeUpMapper) {
    return new WakeUpModuleRepository(wakeUpModuleRemoteDataSource, userRepository, contentAggregationRepository, wakeUpModuleLocalDataSource, wakeUpMapper);
  }

  @Override
  public WakeUpModuleRepository get() {
    // Resolves all five providers on every call, in parameter order, so a repository is only as
    // shared as the providers behind it.
    return newInstance(wakeUpModuleRemoteDataSourceProvider.get(), userRepositoryProvider.get(), contentAggregationRepositoryProvider.get(), wakeUpModuleLocalDataSourceProvider.get(), wakeUpMapperProvider.get());
  }
}
