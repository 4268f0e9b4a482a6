/*
 * Builds HeroModuleRepository objects for Dagger from four dependencies: a local and a remote hero
 * data source, a Logger and a HeroMapper. The factory holds only providers, so nothing is created
 * until get() runs. Each get() resolves every provider once and passes the values to newInstance,
 * which calls the repository constructor.
 */
package com.dravivan.android.mode.modules.hero.data;

import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeroModuleRepository_Factory implements Factory<HeroModuleRepository> {
  private final Provider<HeroLocalDataSource> heroLocalDataSourceProvider;

  private final Provider<HeroRemoteDataSource> heroRemoteDataSourceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<HeroMapper> heroMapperProvider;

  public HeroModuleRepository_Factory(Provider<HeroLocalDataSource> heroLocalDataSourceProvider,
      Provider<HeroRemoteDataSource> heroRemoteDataSourceProvider, Provider<Logger> loggerProvider,
      Provider<HeroMapper> heroMapperProvider) {
    this.heroLocalDataSourceProvider = heroLocalDataSourceProvider;
    this.heroRemoteDataSourceProvider = heroRemoteDataSourceProvider;
    this.loggerProvider = loggerProvider;
    this.heroMapperProvider = heroMapperProvider;
  }

  @Override
  public HeroModuleRepository get() {
    // Providers are resolved in constructor order: local source, remote source, logger, then
    // mapper. If one of them throws, the repository is never built.
    return newInstance(heroLocalDataSourceProvider.get(), heroRemoteDataSourceProvider.get(), loggerProvider.get(), heroMapperProvider.get());
  }

  public static HeroModuleRepository_Factory create(
      Provider<HeroLocalDataSource> heroLocalDataSourceProvider,
      Provider<HeroRemoteDataSource> heroRemoteDataSourceProvider, Provider<Logger> loggerProvider,
      Provider<HeroMapper> heroMapperProvider) {
    return new HeroModuleRepository_Factory(heroLocalDataSourceProvider, heroRemoteDataSourceProvider, loggerProvider, heroMapperProvider);
  }

  public static HeroModuleRepository newInstance(HeroLocalDataSource heroLocalDataSource,
      HeroRemoteDataSource heroRemoteDataSource, Logger logger, HeroMapper heroMapper) {
    return new HeroModuleRepository(heroLocalDataSource, heroRemoteDataSource, logger, heroMapper);
  }
}
