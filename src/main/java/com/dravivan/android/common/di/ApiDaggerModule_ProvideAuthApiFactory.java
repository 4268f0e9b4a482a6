/*
 * Provides AuthApi to Dagger. Each get() takes a Retrofit from the held provider and hands it,
 * with the stored module, to ApiDaggerModule.provideAuthApi. No result is cached.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.auth.data.AuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideAuthApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideAuthApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideAuthApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideAuthApiFactory(module, retrofitProvider);
  }

  public static AuthApi provideAuthApi(ApiDaggerModule instance, Retrofit retrofit) {
    AuthApi api = instance.provideAuthApi(retrofit);
    // Rejects a null result from the module with a NullPointerException, so an AuthApi injection
    // is never null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(module, retrofitProvider.get());
  }
}
