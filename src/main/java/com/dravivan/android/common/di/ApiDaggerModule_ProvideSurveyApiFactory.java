/*
 * Supplies SurveyApi: get() resolves a Retrofit and routes it through the static provideSurveyApi
 * to ApiDaggerModule.provideSurveyApi, and a null result throws instead of being returned.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.survey.SurveyApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideSurveyApiFactory implements Factory<SurveyApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideSurveyApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyApi get() {
    // No instance is cached in this class; whether repeated calls share one SurveyApi depends on
    // the module and the provider.
    return provideSurveyApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideSurveyApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideSurveyApiFactory(module, retrofitProvider);
  }

  public static SurveyApi provideSurveyApi(ApiDaggerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyApi(retrofit));
  }
}
