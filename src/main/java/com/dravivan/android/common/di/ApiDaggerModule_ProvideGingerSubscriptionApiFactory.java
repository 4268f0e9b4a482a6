package com.dravivan.android.common.di;

import unnamed.GingerSubscriptionApi;
import unnamed.gr5;
import unnamed.ld5;
import unnamed.md5;
import unnamed.oo5;

/**
 * Dagger-style factory. Every get() resolves the retrofit provider again and calls the module
 * method again; no instance is cached here.
 */
public final class ApiDaggerModule_ProvideGingerSubscriptionApiFactory implements ld5 {
  private final ApiDaggerModule module;

  private final md5<oo5> retrofitProvider;

  public ApiDaggerModule_ProvideGingerSubscriptionApiFactory(ApiDaggerModule module,
      md5<oo5> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideGingerSubscriptionApiFactory create(ApiDaggerModule module,
      md5<oo5> retrofitProvider) {
    return new ApiDaggerModule_ProvideGingerSubscriptionApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point so generated component code can build the API without a factory instance.
   */
  public static GingerSubscriptionApi provideGingerSubscriptionApi(ApiDaggerModule instance,
      oo5 retrofit) {
    GingerSubscriptionApi api = instance.provideGingerSubscriptionApi(retrofit);
    // The module's result goes through gr5.h before it is returned.
    gr5.h(api);
    return api;
  }

  @Override
  public GingerSubscriptionApi get() {
    return provideGingerSubscriptionApi(module, retrofitProvider.get());
  }
}
