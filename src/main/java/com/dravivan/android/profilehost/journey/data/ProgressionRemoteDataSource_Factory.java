/*
 * Dagger factory for ProgressionRemoteDataSource. It holds providers for the ProgressionApi and
 * the ErrorManager, and each time get is called it resolves both and builds a new data source
 * through newInstance.
 */
package com.dravivan.android.profilehost.journey.data;

import com.dravivan.android.core.common.error.ErrorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgressionRemoteDataSource_Factory implements Factory {
  private final Provider<ProgressionApi> progressionApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public ProgressionRemoteDataSource_Factory(Provider<ProgressionApi> progressionApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.progressionApiProvider = progressionApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ProgressionRemoteDataSource get() {
    // The API comes first and the error manager second, matching the constructor; both providers
    // are asked again on each call.
    return newInstance(progressionApiProvider.get(), errorManagerProvider.get());
  }

  public static ProgressionRemoteDataSource_Factory create(
      Provider<ProgressionApi> progressionApiProvider, Provider<ErrorManager> errorManagerProvider) {
    return new ProgressionRemoteDataSource_Factory(progressionApiProvider, errorManagerProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static ProgressionRemoteDataSource newInstance(ProgressionApi progressionApi,
      ErrorManager errorManager) {
    return new ProgressionRemoteDataSource(progressionApi, errorManager);
  }
}
