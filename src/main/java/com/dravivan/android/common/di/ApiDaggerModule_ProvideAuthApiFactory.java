package com.dravivan.android.common.di;

import com.dravivan.android.auth.data.AuthApi;

import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * No caching here: each get() produces whatever module.provideAuthApi returns for the current
 * retrofit value.
 */
public final class ApiDaggerModule_ProvideAuthApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideAuthApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideAuthApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideAuthApiFactory(module, retrofitProvider);
  }

  public static AuthApi provideAuthApi(ApiDaggerModule instance, ic6 retrofit) {
    AuthApi api = instance.provideAuthApi(retrofit);
    // The module's result passes through sy.e before being returned.
    sy.e(api);
    return api;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(module, retrofitProvider.get());
  }
}
