package com.dravivan.android.common.di;

import unnamed.CommunityDiscussionsApi;
import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * Each get() fetches retrofit from the provider and asks the module for a new
 * CommunityDiscussionsApi. Nothing is kept between calls.
 */
public final class ApiDaggerModule_ProvideCommunityDiscussionsApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideCommunityDiscussionsApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideCommunityDiscussionsApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideCommunityDiscussionsApiFactory(module, retrofitProvider);
  }

  public static CommunityDiscussionsApi provideCommunityDiscussionsApi(ApiDaggerModule instance,
      ic6 retrofit) {
    // The value comes back from the module and is passed to sy.e before returning.
    CommunityDiscussionsApi api = instance.provideCommunityDiscussionsApi(retrofit);
    sy.e(api);
    return api;
  }

  @Override
  public CommunityDiscussionsApi get() {
    return provideCommunityDiscussionsApi(module, retrofitProvider.get());
  }
}
