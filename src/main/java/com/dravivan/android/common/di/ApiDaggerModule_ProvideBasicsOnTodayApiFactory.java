package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.basicsontoday.data.network.BasicsOnTodayApi;

import unnamed.j14;
import unnamed.nc;
import unnamed.pa4;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiDaggerModule_ProvideBasicsOnTodayApiFactory implements j14<BasicsOnTodayApi> {
  private final ApiDaggerModule module;

  private final j14<pa4> retrofitProvider;

  public ApiDaggerModule_ProvideBasicsOnTodayApiFactory(ApiDaggerModule module,
      j14<pa4> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasicsOnTodayApi get() {
    return provideBasicsOnTodayApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideBasicsOnTodayApiFactory create(ApiDaggerModule module,
      j14<pa4> retrofitProvider) {
    return new ApiDaggerModule_ProvideBasicsOnTodayApiFactory(module, retrofitProvider);
  }

  // Static so a caller that already holds a pa4 can skip the j14 lookup.
  public static BasicsOnTodayApi provideBasicsOnTodayApi(ApiDaggerModule instance,
      pa4 retrofit) {
    BasicsOnTodayApi api = instance.provideBasicsOnTodayApi(retrofit);
    nc.l0(api);
    return api;
  }
}
