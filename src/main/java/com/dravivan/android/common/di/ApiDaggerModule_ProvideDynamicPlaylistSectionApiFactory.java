/*
 * Supplies DynamicPlaylistSectionApi to Dagger. Each get() reads a Retrofit from the held provider
 * and passes it, with the stored module, to ApiDaggerModule.provideDynamicPlaylistSectionApi. The
 * class stores only the module and the provider, so any reuse of the api depends on scoping
 * outside it.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory create(
      ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory(module, retrofitProvider);
  }

  public static DynamicPlaylistSectionApi provideDynamicPlaylistSectionApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    DynamicPlaylistSectionApi api = instance.provideDynamicPlaylistSectionApi(retrofit);
    // Throws NullPointerException if the module gave back null, so injection sites always receive
    // a non-null DynamicPlaylistSectionApi.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public DynamicPlaylistSectionApi get() {
    return provideDynamicPlaylistSectionApi(module, retrofitProvider.get());
  }
}
