/*
 * Produces LegacyOverlappingApi objects by routing a Retrofit from retrofitProvider through the
 * module's provideLegacyOverlappingApi. The path runs from create(), which stores both
 * collaborators, to get(), which resolves Retrofit, to the static method, which calls the module
 * and rejects null.
 */
package com.dravivan.android.common.di;

import unnamed.LegacyOverlappingApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideLegacyOverlappingApiFactory implements Provider<LegacyOverlappingApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiDaggerModule_ProvideLegacyOverlappingApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegacyOverlappingApi get() {
    // Each call resolves retrofitProvider anew, so whether the same Retrofit comes back depends on
    // how that provider behaves.
    return provideLegacyOverlappingApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideLegacyOverlappingApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideLegacyOverlappingApiFactory(module, retrofitProvider);
  }

  public static LegacyOverlappingApi provideLegacyOverlappingApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    LegacyOverlappingApi api = instance.provideLegacyOverlappingApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
