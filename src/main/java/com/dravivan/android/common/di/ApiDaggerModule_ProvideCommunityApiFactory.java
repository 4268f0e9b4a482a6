package com.dravivan.android.common.di;

import com.dravivan.android.common.share.CommunityApi;

import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * Produces CommunityApi from module.provideCommunityApi each time get() is called, with no stored
 * instance.
 */
public final class ApiDaggerModule_ProvideCommunityApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideCommunityApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideCommunityApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideCommunityApiFactory(module, retrofitProvider);
  }

  public static CommunityApi provideCommunityApi(ApiDaggerModule instance, ic6 retrofit) {
    CommunityApi api = instance.provideCommunityApi(retrofit);
    // Every CommunityApi returned from here has first passed through sy.e.
    sy.e(api);
    return api;
  }

  @Override
  public CommunityApi get() {
    return provideCommunityApi(module, retrofitProvider.get());
  }
}
