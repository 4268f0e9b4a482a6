/*
 * Builds SearchRepository objects from one SearchRemoteDataSource provider: get() resolves the
 * provider and passes the value to newInstance, which calls the constructor.
 */
package com.dravivan.android.common.search;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory {
  private final Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

  public SearchRepository_Factory(Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider) {
    this.searchRemoteDataSourceProvider = searchRemoteDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    // Each call constructs a new SearchRepository. Whether the data source passed in is shared
    // depends only on what the provider returns.
    return newInstance(searchRemoteDataSourceProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider) {
    return new SearchRepository_Factory(searchRemoteDataSourceProvider);
  }

  public static SearchRepository newInstance(SearchRemoteDataSource searchRemoteDataSource) {
    return new SearchRepository(searchRemoteDataSource);
  }
}
