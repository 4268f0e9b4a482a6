package com.dravivan.android.common.di;

import unnamed.D2CListenerSessionsApi;
import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * Each get() takes retrofit from the provider and has the module build a D2CListenerSessionsApi.
 * Nothing is cached in this factory.
 */
public final class ApiDaggerModule_ProvideD2CListenerSessionsApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideD2CListenerSessionsApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideD2CListenerSessionsApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideD2CListenerSessionsApiFactory(module, retrofitProvider);
  }

  public static D2CListenerSessionsApi provideD2CListenerSessionsApi(ApiDaggerModule instance,
      ic6 retrofit) {
    // The module's result passes through sy.e before it leaves this method.
    D2CListenerSessionsApi api = instance.provideD2CListenerSessionsApi(retrofit);
    sy.e(api);
    return api;
  }

  @Override
  public D2CListenerSessionsApi get() {
    return provideD2CListenerSessionsApi(module, retrofitProvider.get());
  }
}
