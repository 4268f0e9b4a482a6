/*
 * Creates the ContentAggregationApi by passing the Retrofit instance from its provider to the
 * module's provideContentAggregationApi on each get(). The resulting API therefore depends on both
 * the module and whichever Retrofit is bound. Nothing is cached here, and checkNotNull throws a
 * NullPointerException on a null API.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.contentaggregation.network.ContentAggregationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ContentAggregationModule_ProvideContentAggregationApiFactory implements Factory {
  private final ContentAggregationModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ContentAggregationModule_ProvideContentAggregationApiFactory(
      ContentAggregationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentAggregationApi get() {
    return provideContentAggregationApi(module, retrofitProvider.get());
  }

  public static ContentAggregationModule_ProvideContentAggregationApiFactory create(
      ContentAggregationModule module, Provider<Retrofit> retrofitProvider) {
    return new ContentAggregationModule_ProvideContentAggregationApiFactory(module, retrofitProvider);
  }

  /**
   * get() uses this static entry point too, so a caller that already holds a Retrofit gets the
   * same null check without building a factory.
   */
  public static ContentAggregationApi provideContentAggregationApi(
      ContentAggregationModule instance, Retrofit retrofit) {
    ContentAggregationApi contentAggregationApi = instance.provideContentAggregationApi(retrofit);
    Preconditions.checkNotNull(contentAggregationApi);
    return contentAggregationApi;
  }
}
