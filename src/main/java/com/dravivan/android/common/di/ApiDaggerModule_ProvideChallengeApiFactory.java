package com.dravivan.android.common.di;

import com.dravivan.android.challenge.data.ChallengeApi;

import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * Each get() calls module.provideChallengeApi with a newly fetched retrofit value. Reuse, if any,
 * comes from the provider or the caller.
 */
public final class ApiDaggerModule_ProvideChallengeApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideChallengeApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideChallengeApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideChallengeApiFactory(module, retrofitProvider);
  }

  public static ChallengeApi provideChallengeApi(ApiDaggerModule instance, ic6 retrofit) {
    ChallengeApi api = instance.provideChallengeApi(retrofit);
    // The module's result passes through sy.e before being handed out.
    sy.e(api);
    return api;
  }

  @Override
  public ChallengeApi get() {
    return provideChallengeApi(module, retrofitProvider.get());
  }
}
