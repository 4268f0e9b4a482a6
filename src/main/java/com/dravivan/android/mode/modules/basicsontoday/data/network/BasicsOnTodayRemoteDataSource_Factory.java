/*
 * Builds BasicsOnTodayRemoteDataSource objects from a BasicsOnTodayApi provider and an
 * ErrorManager provider. The providers are only stored at construction. get() resolves both, API
 * first, and passes them to newInstance, which calls the data source constructor, so each call
 * gives a new object.
 */
package com.dravivan.android.mode.modules.basicsontoday.data.network;

import com.dravivan.android.core.common.error.ErrorManager;

import javax.inject.Provider;

public final class BasicsOnTodayRemoteDataSource_Factory implements Provider<BasicsOnTodayRemoteDataSource> {
  private final Provider<BasicsOnTodayApi> basicsOnTodayApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public BasicsOnTodayRemoteDataSource_Factory(Provider<BasicsOnTodayApi> basicsOnTodayApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.basicsOnTodayApiProvider = basicsOnTodayApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static BasicsOnTodayRemoteDataSource_Factory create(
      Provider<BasicsOnTodayApi> basicsOnTodayApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new BasicsOnTodayRemoteDataSource_Factory(basicsOnTodayApiProvider, errorManagerProvider);
  }

  /**
   * Can also be called directly when both dependencies are already at hand, bypassing the
   * providers.
   */
  public static BasicsOnTodayRemoteDataSource newInstance(BasicsOnTodayApi basicsOnTodayApi,
      ErrorManager errorManager) {
    return new BasicsOnTodayRemoteDataSource(basicsOnTodayApi, errorManager);
  }

  @Override
  public BasicsOnTodayRemoteDataSource get() {
    return newInstance(basicsOnTodayApiProvider.get(), errorManagerProvider.get());
  }
}
