/*
 * Supplies ScrollableCollectionApi to Dagger through ApiDaggerModule.provideCollectionsApi, giving
 * it the Retrofit from the held provider. The method is named for collections but returns
 * ScrollableCollectionApi. Each get() rebuilds the value by calling the module again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideCollectionsApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideCollectionsApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideCollectionsApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideCollectionsApiFactory(module, retrofitProvider);
  }

  public static ScrollableCollectionApi provideCollectionsApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    ScrollableCollectionApi api = instance.provideCollectionsApi(retrofit);
    // Throws NullPointerException if the module gave back null, so a null collections api stops
    // here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public ScrollableCollectionApi get() {
    return provideCollectionsApi(module, retrofitProvider.get());
  }
}
