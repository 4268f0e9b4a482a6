/*
 * Creates a ContentAggregationRemoteDataSource around a ContentAggregationApi for injection; get()
 * resolves the API from its provider on every call and passes it to newInstance, which constructs
 * a new data source each time.
 */
package com.dravivan.android.common.contentaggregation.network;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentAggregationRemoteDataSource_Factory implements Factory {
  private final Provider<ContentAggregationApi> contentAggregationApiProvider;

  public ContentAggregationRemoteDataSource_Factory(
      Provider<ContentAggregationApi> contentAggregationApiProvider) {
    this.contentAggregationApiProvider = contentAggregationApiProvider;
  }

  @Override
  public ContentAggregationRemoteDataSource get() {
    return newInstance(contentAggregationApiProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; the provider is not resolved until get() runs.
   */
  public static ContentAggregationRemoteDataSource_Factory create(
      Provider<ContentAggregationApi> contentAggregationApiProvider) {
    return new ContentAggregationRemoteDataSource_Factory(contentAggregationApiProvider);
  }

  public static ContentAggregationRemoteDataSource newInstance(
      ContentAggregationApi contentAggregationApi) {
    return new ContentAggregationRemoteDataSource(contentAggregationApi);
  }
}
