package com.dravivan.android.common.contentaggregation.network;

import unnamed.i06;
import unnamed.j06;

/**
 * Each get() wraps a new ContentAggregationRemoteDataSource around the API the provider returns at
 * that moment.
 */
public final class ContentAggregationRemoteDataSource_Factory implements i06 {
  private final j06<ContentAggregationApi> contentAggregationApiProvider;

  public ContentAggregationRemoteDataSource_Factory(
      j06<ContentAggregationApi> contentAggregationApiProvider) {
    this.contentAggregationApiProvider = contentAggregationApiProvider;
  }

  @Override
  public ContentAggregationRemoteDataSource get() {
    return newInstance(contentAggregationApiProvider.get());
  }

  public static ContentAggregationRemoteDataSource_Factory create(
      j06<ContentAggregationApi> contentAggregationApiProvider) {
    return new ContentAggregationRemoteDataSource_Factory(contentAggregationApiProvider);
  }

  /**
   * Takes a resolved ContentAggregationApi directly and skips the provider.
   */
  public static ContentAggregationRemoteDataSource newInstance(
      ContentAggregationApi contentAggregationApi) {
    return new ContentAggregationRemoteDataSource(contentAggregationApi);
  }
}
