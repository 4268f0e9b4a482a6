/*
 * Supplies a FreeTrialKitApi on demand: get asks the Retrofit provider for a Retrofit instance and
 * passes it, with the ApiDaggerModule fixed at construction, to provideFreeTrialKitApi. Retrofit
 * is fetched again on every call.
 */
package com.dravivan.android.common.di;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.FreeTrialKitApi;

public final class ApiDaggerModule_ProvideFreeTrialKitApiFactory implements Provider<FreeTrialKitApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideFreeTrialKitApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreeTrialKitApi get() {
    return provideFreeTrialKitApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideFreeTrialKitApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideFreeTrialKitApiFactory(module, retrofitProvider);
  }

  public static FreeTrialKitApi provideFreeTrialKitApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException carrying the message,
    // so get never hands null to its callers.
    return Objects.requireNonNull(instance.provideFreeTrialKitApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
