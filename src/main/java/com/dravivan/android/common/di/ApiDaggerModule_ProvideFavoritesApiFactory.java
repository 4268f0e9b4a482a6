package com.dravivan.android.common.di;

import unnamed.FavoritesApi;
import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * Each call to get() asks the module for a FavoritesApi, using the retrofit value taken from the
 * provider at that time.
 */
public final class ApiDaggerModule_ProvideFavoritesApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideFavoritesApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideFavoritesApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideFavoritesApiFactory(module, retrofitProvider);
  }

  public static FavoritesApi provideFavoritesApi(ApiDaggerModule instance, ic6 retrofit) {
    FavoritesApi api = instance.provideFavoritesApi(retrofit);
    // Every FavoritesApi returned from here has first passed through sy.e.
    sy.e(api);
    return api;
  }

  @Override
  public FavoritesApi get() {
    return provideFavoritesApi(module, retrofitProvider.get());
  }
}
