package com.dravivan.android.common.di;

import com.dravivan.android.auth.mfa.data.Auth0Api;

import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * Each get() asks the provider for a retrofit value and hands it to module.provideAuth0Api, with
 * no reuse between calls.
 */
public final class ApiDaggerModule_ProvideAuth0ApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideAuth0ApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideAuth0ApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideAuth0ApiFactory(module, retrofitProvider);
  }

  public static Auth0Api provideAuth0Api(ApiDaggerModule instance, ic6 retrofit) {
    Auth0Api api = instance.provideAuth0Api(retrofit);
    // Every Auth0Api returned from here has first passed through sy.e.
    sy.e(api);
    return api;
  }

  @Override
  public Auth0Api get() {
    return provideAuth0Api(module, retrofitProvider.get());
  }
}
