package com.dravivan.android.common.di;

import unnamed.UserConsentApi;
import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * The method name says consents, but the type built is UserConsentApi. It is made through the
 * module on every get().
 */
public final class ApiDaggerModule_ProvideConsentsApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideConsentsApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideConsentsApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideConsentsApiFactory(module, retrofitProvider);
  }

  public static UserConsentApi provideConsentsApi(ApiDaggerModule instance, ic6 retrofit) {
    UserConsentApi api = instance.provideConsentsApi(retrofit);
    // The module's result passes through sy.e before being returned.
    sy.e(api);
    return api;
  }

  @Override
  public UserConsentApi get() {
    return provideConsentsApi(module, retrofitProvider.get());
  }
}
