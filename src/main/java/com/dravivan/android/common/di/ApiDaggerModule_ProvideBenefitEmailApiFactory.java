/*
 * Turns a Retrofit instance into a BenefitEmailApi by delegating to the module's
 * provideBenefitEmailApi. Callers obtain a factory through create(), then each get() pulls a
 * Retrofit from retrofitProvider and hands it to the static provideBenefitEmailApi, which calls
 * the module and rejects a null result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.auth.ui.benefit.email.api.BenefitEmailApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideBenefitEmailApiFactory implements Provider<BenefitEmailApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiDaggerModule_ProvideBenefitEmailApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BenefitEmailApi get() {
    // Retrofit is resolved before the module runs, so if retrofitProvider throws, get() stops
    // without ever calling the module.
    return provideBenefitEmailApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideBenefitEmailApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideBenefitEmailApiFactory(module, retrofitProvider);
  }

  public static BenefitEmailApi provideBenefitEmailApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    BenefitEmailApi api = instance.provideBenefitEmailApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
