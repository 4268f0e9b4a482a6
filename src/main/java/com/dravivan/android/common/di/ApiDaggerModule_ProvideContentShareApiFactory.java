package com.dravivan.android.common.di;

import unnamed.ContentShareApi;
import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * Creates the ContentShareApi through the module on every get(), with retrofit fetched from its
 * provider at that moment.
 */
public final class ApiDaggerModule_ProvideContentShareApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideContentShareApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideContentShareApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideContentShareApiFactory(module, retrofitProvider);
  }

  public static ContentShareApi provideContentShareApi(ApiDaggerModule instance, ic6 retrofit) {
    ContentShareApi api = instance.provideContentShareApi(retrofit);
    // Both the static path and get() run the module's result through sy.e.
    sy.e(api);
    return api;
  }

  @Override
  public ContentShareApi get() {
    return provideContentShareApi(module, retrofitProvider.get());
  }
}
