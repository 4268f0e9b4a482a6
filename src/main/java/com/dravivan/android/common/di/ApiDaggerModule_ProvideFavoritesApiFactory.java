/*
 * Supplies FavoritesApi to Dagger. get() takes a Retrofit from the held provider and passes it to
 * ApiDaggerModule.provideFavoritesApi on the stored module. No result is kept, so each call goes
 * back through the provider and the module.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.favorites.data.FavoritesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideFavoritesApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideFavoritesApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideFavoritesApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideFavoritesApiFactory(module, retrofitProvider);
  }

  public static FavoritesApi provideFavoritesApi(ApiDaggerModule instance, Retrofit retrofit) {
    FavoritesApi api = instance.provideFavoritesApi(retrofit);
    // If the module returns null, this throws NullPointerException and no null FavoritesApi is
    // returned.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public FavoritesApi get() {
    return provideFavoritesApi(module, retrofitProvider.get());
  }
}
