/*
 * Builds EdhsRemoteDataSource objects for Dagger from an EdhsApi provider and an ErrorManager
 * provider. create() stores the providers, get() resolves both on each call, and newInstance
 * passes them, API first, to the data source constructor.
 */
package com.dravivan.android.mode.modules.edhs.data;

import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.mode.modules.edhs.data.network.EdhsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EdhsRemoteDataSource_Factory implements Factory {
  private final Provider<EdhsApi> apiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public EdhsRemoteDataSource_Factory(Provider<EdhsApi> apiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.apiProvider = apiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public EdhsRemoteDataSource get() {
    // No result is cached here, so two get() calls give two distinct data sources.
    return newInstance(apiProvider.get(), errorManagerProvider.get());
  }

  public static EdhsRemoteDataSource_Factory create(Provider<EdhsApi> apiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new EdhsRemoteDataSource_Factory(apiProvider, errorManagerProvider);
  }

  public static EdhsRemoteDataSource newInstance(EdhsApi api, ErrorManager errorManager) {
    return new EdhsRemoteDataSource(api, errorManager);
  }
}
