/*
 * Builds SearchRemoteDataSource objects from a SearchApi provider and a SearchManager provider.
 * get() resolves both and delegates to newInstance, which can also be used on its own with values
 * already in hand.
 */
package com.dravivan.android.common.search;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchRemoteDataSource_Factory implements Factory {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<SearchManager> searchManagerProvider;

  public SearchRemoteDataSource_Factory(Provider<SearchApi> searchApiProvider,
      Provider<SearchManager> searchManagerProvider) {
    this.searchApiProvider = searchApiProvider;
    this.searchManagerProvider = searchManagerProvider;
  }

  @Override
  public SearchRemoteDataSource get() {
    // The API provider is resolved before the SearchManager provider. If either one throws, no
    // data source is built.
    return newInstance(searchApiProvider.get(), searchManagerProvider.get());
  }

  public static SearchRemoteDataSource_Factory create(Provider<SearchApi> searchApiProvider,
      Provider<SearchManager> searchManagerProvider) {
    return new SearchRemoteDataSource_Factory(searchApiProvider, searchManagerProvider);
  }

  public static SearchRemoteDataSource newInstance(SearchApi searchApi,
      SearchManager searchManager) {
    return new SearchRemoteDataSource(searchApi, searchManager);
  }
}
