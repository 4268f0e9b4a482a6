package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionApi;

import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * The method name says collections, but the type produced is ScrollableCollectionApi. Each get()
 * calls the module afresh.
 */
public final class ApiDaggerModule_ProvideCollectionsApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideCollectionsApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideCollectionsApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideCollectionsApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller holding the module and a retrofit value can skip the provider. sy.e still
   * runs.
   */
  public static ScrollableCollectionApi provideCollectionsApi(ApiDaggerModule instance,
      ic6 retrofit) {
    ScrollableCollectionApi api = instance.provideCollectionsApi(retrofit);
    sy.e(api);
    return api;
  }

  @Override
  public ScrollableCollectionApi get() {
    return provideCollectionsApi(module, retrofitProvider.get());
  }
}
