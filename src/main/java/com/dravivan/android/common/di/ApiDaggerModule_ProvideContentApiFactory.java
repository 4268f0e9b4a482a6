package com.dravivan.android.common.di;

import com.dravivan.android.common.content.network.ContentApi;

import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * Each get() calls module.provideContentApi with the provider's current retrofit value. No
 * instance is kept here.
 */
public final class ApiDaggerModule_ProvideContentApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideContentApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideContentApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideContentApiFactory(module, retrofitProvider);
  }

  public static ContentApi provideContentApi(ApiDaggerModule instance, ic6 retrofit) {
    ContentApi api = instance.provideContentApi(retrofit);
    // Every ContentApi returned from here has first passed through sy.e.
    sy.e(api);
    return api;
  }

  @Override
  public ContentApi get() {
    return provideContentApi(module, retrofitProvider.get());
  }
}
