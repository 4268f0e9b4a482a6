package com.dravivan.android.profilehost.journey.data;

import com.dravivan.android.core.common.error.ErrorManager;

import unnamed.i06;
import unnamed.j06;

/**
 * Builds a ProgressionRemoteDataSource from an API provider and an error manager provider.
 */
public final class ProgressionRemoteDataSource_Factory implements i06 {
  private final j06<ProgressionApi> progressionApiProvider;

  private final j06<ErrorManager> errorManagerProvider;

  public ProgressionRemoteDataSource_Factory(j06<ProgressionApi> progressionApiProvider,
      j06<ErrorManager> errorManagerProvider) {
    this.progressionApiProvider = progressionApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ProgressionRemoteDataSource get() {
    // Each call requests both dependencies again and constructs a new data source.
    return newInstance(progressionApiProvider.get(), errorManagerProvider.get());
  }

  public static ProgressionRemoteDataSource_Factory create(
      j06<ProgressionApi> progressionApiProvider, j06<ErrorManager> errorManagerProvider) {
    return new ProgressionRemoteDataSource_Factory(progressionApiProvider, errorManagerProvider);
  }

  public static ProgressionRemoteDataSource newInstance(ProgressionApi progressionApi,
      ErrorManager errorManager) {
    return new ProgressionRemoteDataSource(progressionApi, errorManager);
  }
}
