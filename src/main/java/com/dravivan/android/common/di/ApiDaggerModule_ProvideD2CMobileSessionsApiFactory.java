package com.dravivan.android.common.di;

import unnamed.D2CMobileSessionsApi;
import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * Calls module.provideD2CMobileSessionsApi afresh for every get(), using the retrofit value the
 * provider returns then.
 */
public final class ApiDaggerModule_ProvideD2CMobileSessionsApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideD2CMobileSessionsApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideD2CMobileSessionsApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideD2CMobileSessionsApiFactory(module, retrofitProvider);
  }

  public static D2CMobileSessionsApi provideD2CMobileSessionsApi(ApiDaggerModule instance,
      ic6 retrofit) {
    D2CMobileSessionsApi api = instance.provideD2CMobileSessionsApi(retrofit);
    // Every D2CMobileSessionsApi returned from here has first passed through sy.e.
    sy.e(api);
    return api;
  }

  @Override
  public D2CMobileSessionsApi get() {
    return provideD2CMobileSessionsApi(module, retrofitProvider.get());
  }
}
