/*
 * Supplies ScrollableCollectionRemoteDataSource objects from a ScrollableCollectionApi provider
 * and an ErrorManager provider. The providers are stored at construction and only resolved in get,
 * which forwards the two values to newInstance, the single place that calls the data source
 * constructor.
 */
package com.dravivan.android.mode.modules.collections.data;

import com.dravivan.android.core.common.error.ErrorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScrollableCollectionRemoteDataSource_Factory
    implements Factory<ScrollableCollectionRemoteDataSource> {
  private final Provider<ScrollableCollectionApi> apiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public ScrollableCollectionRemoteDataSource_Factory(
      Provider<ScrollableCollectionApi> apiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.apiProvider = apiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ScrollableCollectionRemoteDataSource get() {
    // The API provider is queried before the error manager provider, and every call yields a new
    // remote data source.
    return newInstance(apiProvider.get(), errorManagerProvider.get());
  }

  public static ScrollableCollectionRemoteDataSource_Factory create(
      Provider<ScrollableCollectionApi> apiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new ScrollableCollectionRemoteDataSource_Factory(apiProvider, errorManagerProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, bypassing the providers.
   */
  public static ScrollableCollectionRemoteDataSource newInstance(ScrollableCollectionApi api,
      ErrorManager errorManager) {
    return new ScrollableCollectionRemoteDataSource(api, errorManager);
  }
}
