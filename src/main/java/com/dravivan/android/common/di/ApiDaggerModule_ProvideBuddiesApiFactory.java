package com.dravivan.android.common.di;

import com.dravivan.android.core.common.profile.buddies.data.network.BuddiesApi;

import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * Builds the BuddiesApi through the module each time get() runs, with the retrofit value the
 * provider gives at that point.
 */
public final class ApiDaggerModule_ProvideBuddiesApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideBuddiesApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideBuddiesApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideBuddiesApiFactory(module, retrofitProvider);
  }

  public static BuddiesApi provideBuddiesApi(ApiDaggerModule instance, ic6 retrofit) {
    BuddiesApi api = instance.provideBuddiesApi(retrofit);
    // Both get() and direct callers of this static method go through sy.e.
    sy.e(api);
    return api;
  }

  @Override
  public BuddiesApi get() {
    return provideBuddiesApi(module, retrofitProvider.get());
  }
}
