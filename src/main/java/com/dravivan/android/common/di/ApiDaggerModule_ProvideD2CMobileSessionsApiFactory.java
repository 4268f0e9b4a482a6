/*
 * Supplies D2CMobileSessionsApi to Dagger through ApiDaggerModule.provideD2CMobileSessionsApi,
 * giving it the Retrofit from the held provider. Every get() repeats the provider lookup and the
 * module call. The static method lets callers get the same checked result without a factory
 * instance.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.api.D2CMobileSessionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideD2CMobileSessionsApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideD2CMobileSessionsApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideD2CMobileSessionsApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideD2CMobileSessionsApiFactory(module, retrofitProvider);
  }

  public static D2CMobileSessionsApi provideD2CMobileSessionsApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    D2CMobileSessionsApi api = instance.provideD2CMobileSessionsApi(retrofit);
    // A null from provideD2CMobileSessionsApi ends in a NullPointerException here, not when the
    // api is first used.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public D2CMobileSessionsApi get() {
    return provideD2CMobileSessionsApi(module, retrofitProvider.get());
  }
}
