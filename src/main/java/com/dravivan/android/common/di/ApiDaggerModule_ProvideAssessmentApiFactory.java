/*
 * Supplies AssessmentApi to Dagger. It passes a Retrofit from the held provider to
 * ApiDaggerModule.provideAssessmentApi. get() reads the provider on every call and keeps no
 * result, so whether the api is reused depends on scoping set up elsewhere.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.memberoutcomes.data.network.AssessmentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideAssessmentApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideAssessmentApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideAssessmentApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideAssessmentApiFactory(module, retrofitProvider);
  }

  public static AssessmentApi provideAssessmentApi(ApiDaggerModule instance, Retrofit retrofit) {
    AssessmentApi api = instance.provideAssessmentApi(retrofit);
    // Throws NullPointerException if the module method returned null, so injection sites never
    // receive a null AssessmentApi.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public AssessmentApi get() {
    return provideAssessmentApi(module, retrofitProvider.get());
  }
}
