/*
 * Creates ChallengeModuleRepository objects for Dagger from three providers: the local challenge
 * data source, the remote challenge data source and a Logger. Each get() resolves all three and
 * forwards them to newInstance, which calls the repository constructor. The parameter order of the
 * constructor, create and newInstance must stay aligned with the repository's own parameters:
 * local, remote, logger.
 */
package com.dravivan.android.mode.modules.challenge.data;

import com.dravivan.android.challenge.data.ChallengeRemoteDataSource;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChallengeModuleRepository_Factory implements Factory {
  private final Provider<ChallengeLocalDataSource> localDataSourceProvider;

  private final Provider<ChallengeRemoteDataSource> remoteDataSourceProvider;

  private final Provider<Logger> loggerProvider;

  public ChallengeModuleRepository_Factory(Provider<ChallengeLocalDataSource> localDataSourceProvider,
      Provider<ChallengeRemoteDataSource> remoteDataSourceProvider,
      Provider<Logger> loggerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChallengeModuleRepository get() {
    // Providers are read left to right. If any of them throws, the later ones are not called and
    // no repository is built.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), loggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static ChallengeModuleRepository_Factory create(
      Provider<ChallengeLocalDataSource> localDataSourceProvider,
      Provider<ChallengeRemoteDataSource> remoteDataSourceProvider,
      Provider<Logger> loggerProvider) {
    return new ChallengeModuleRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, loggerProvider);
  }

  public static ChallengeModuleRepository newInstance(ChallengeLocalDataSource localDataSource,
      ChallengeRemoteDataSource remoteDataSource, Logger logger) {
    return new ChallengeModuleRepository(localDataSource, remoteDataSource, logger);
  }
}
