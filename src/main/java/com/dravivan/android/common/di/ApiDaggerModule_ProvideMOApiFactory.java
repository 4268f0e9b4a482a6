package com.dravivan.android.common.di;

import unnamed.MOApi;
import unnamed.gr5;
import unnamed.ld5;
import unnamed.md5;
import unnamed.oo5;

/**
 * Factory for MOApi. Each get() fetches retrofit again and asks the module for a new API object;
 * nothing is cached.
 */
public final class ApiDaggerModule_ProvideMOApiFactory implements ld5 {
  private final ApiDaggerModule module;

  private final md5<oo5> retrofitProvider;

  public ApiDaggerModule_ProvideMOApiFactory(ApiDaggerModule module,
      md5<oo5> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideMOApiFactory create(ApiDaggerModule module,
      md5<oo5> retrofitProvider) {
    return new ApiDaggerModule_ProvideMOApiFactory(module, retrofitProvider);
  }

  public static MOApi provideMOApi(ApiDaggerModule instance, oo5 retrofit) {
    MOApi api = instance.provideMOApi(retrofit);
    // The API object is passed to gr5.h before it is handed back.
    gr5.h(api);
    return api;
  }

  @Override
  public MOApi get() {
    return provideMOApi(module, retrofitProvider.get());
  }
}
