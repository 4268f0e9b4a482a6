package com.dravivan.android.common.di;

import com.dravivan.android.memberoutcomes.data.network.AssessmentApi;

import unnamed.i06;
import unnamed.ic6;
import unnamed.j06;
import unnamed.sy;

/**
 * Calls module.provideAssessmentApi afresh on each get(), with a retrofit value taken from the
 * provider at that moment.
 */
public final class ApiDaggerModule_ProvideAssessmentApiFactory implements i06 {
  private final ApiDaggerModule module;

  private final j06<ic6> retrofitProvider;

  public ApiDaggerModule_ProvideAssessmentApiFactory(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideAssessmentApiFactory create(ApiDaggerModule module,
      j06<ic6> retrofitProvider) {
    return new ApiDaggerModule_ProvideAssessmentApiFactory(module, retrofitProvider);
  }

  public static AssessmentApi provideAssessmentApi(ApiDaggerModule instance, ic6 retrofit) {
    AssessmentApi api = instance.provideAssessmentApi(retrofit);
    // The module's result passes through sy.e before being handed out.
    sy.e(api);
    return api;
  }

  @Override
  public AssessmentApi get() {
    return provideAssessmentApi(module, retrofitProvider.get());
  }
}
