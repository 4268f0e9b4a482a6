/*
 * Supplies GingerUserApi objects from a Retrofit instance: create() binds the module and a
 * Retrofit provider, get() resolves Retrofit and passes it to the static provideGingerUserApi, and
 * that method calls the module and refuses a null return.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.common.ginger.gingerUser.GingerUserApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideGingerUserApiFactory implements Provider<GingerUserApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiDaggerModule_ProvideGingerUserApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GingerUserApi get() {
    return provideGingerUserApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideGingerUserApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideGingerUserApiFactory(module, retrofitProvider);
  }

  public static GingerUserApi provideGingerUserApi(ApiDaggerModule instance, Retrofit retrofit) {
    // The static form can be called with a Retrofit the caller already holds, which skips
    // retrofitProvider entirely.
    GingerUserApi api = instance.provideGingerUserApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
