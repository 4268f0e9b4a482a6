package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionApi;

import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * Each get() obtains retrofit from its provider and asks the module for a new
 * DynamicPlaylistSectionApi. Any sharing must come from the provider or the caller.
 */
public final class ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory create(
      ApiDaggerModule module, j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideDynamicPlaylistSectionApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that skips the provider but still runs the module's result through sy.e.
   */
  public static DynamicPlaylistSectionApi provideDynamicPlaylistSectionApi(ApiDaggerModule instance,
      ic6 retrofit) {
    DynamicPlaylistSectionApi api = instance.provideDynamicPlaylistSectionApi(retrofit);
    sy.e(api);
    return api;
  }

  @Override
  public DynamicPlaylistSectionApi get() {
    return provideDynamicPlaylistSectionApi(module, retrofitProvider.get());
  }
}
