package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.edhs.data.network.EdhsApi;

import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * Each get() builds an EdhsApi through module.provideEdhsApi with the current retrofit value. No
 * instance is stored here.
 */
public final class ApiDaggerModule_ProvideEdhsApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideEdhsApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideEdhsApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideEdhsApiFactory(module, retrofitProvider);
  }

  public static EdhsApi provideEdhsApi(ApiDaggerModule instance, ic6 retrofit) {
    EdhsApi api = instance.provideEdhsApi(retrofit);
    // The module's result passes through sy.e before being returned.
    sy.e(api);
    return api;
  }

  @Override
  public EdhsApi get() {
    return provideEdhsApi(module, retrofitProvider.get());
  }
}
