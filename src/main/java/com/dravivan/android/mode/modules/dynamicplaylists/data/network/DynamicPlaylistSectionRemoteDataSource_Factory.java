/*
 * Builds DynamicPlaylistSectionRemoteDataSource objects for Dagger from two providers, one for the
 * API and one for the ErrorManager. The static create wraps the providers in a factory, and get()
 * resolves both and hands them to newInstance. newInstance can also be called directly with
 * ready-made dependencies.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data.network;

import com.dravivan.android.core.common.error.ErrorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DynamicPlaylistSectionRemoteDataSource_Factory implements Factory {
  private final Provider<DynamicPlaylistSectionApi> apiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public DynamicPlaylistSectionRemoteDataSource_Factory(Provider<DynamicPlaylistSectionApi> apiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.apiProvider = apiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public DynamicPlaylistSectionRemoteDataSource get() {
    // The API provider is resolved before the error manager, matching the constructor's parameter
    // order, and each call yields a new data source.
    return newInstance(apiProvider.get(), errorManagerProvider.get());
  }

  public static DynamicPlaylistSectionRemoteDataSource_Factory create(
      Provider<DynamicPlaylistSectionApi> apiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new DynamicPlaylistSectionRemoteDataSource_Factory(apiProvider, errorManagerProvider);
  }

  public static DynamicPlaylistSectionRemoteDataSource newInstance(DynamicPlaylistSectionApi api,
      ErrorManager errorManager) {
    return new DynamicPlaylistSectionRemoteDataSource(api, errorManager);
  }
}
