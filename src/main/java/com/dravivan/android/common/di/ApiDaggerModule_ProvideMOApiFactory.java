/*
 * Dagger Factory for MOApi: each get() takes a Retrofit from the provider and passes it to
 * ApiDaggerModule.provideMOApi.
 */
package com.dravivan.android.common.di;

import unnamed.MOApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideMOApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideMOApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideMOApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideMOApiFactory(module, retrofitProvider);
  }

  public static MOApi provideMOApi(ApiDaggerModule instance, Retrofit retrofit) {
    MOApi api = instance.provideMOApi(retrofit);
    // A null result from the module fails here instead of reaching injected code.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public MOApi get() {
    return provideMOApi(module, retrofitProvider.get());
  }
}
