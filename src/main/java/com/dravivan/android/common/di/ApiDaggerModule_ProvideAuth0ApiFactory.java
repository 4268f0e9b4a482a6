/*
 * Supplies Auth0Api to Dagger by giving ApiDaggerModule.provideAuth0Api the Retrofit taken from
 * the held provider. get() keeps nothing between calls; the static method lets callers build the
 * api, with the same null check, without a factory.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.auth.mfa.data.Auth0Api;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideAuth0ApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideAuth0ApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideAuth0ApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideAuth0ApiFactory(module, retrofitProvider);
  }

  public static Auth0Api provideAuth0Api(ApiDaggerModule instance, Retrofit retrofit) {
    Auth0Api api = instance.provideAuth0Api(retrofit);
    // A null from provideAuth0Api ends here with a NullPointerException instead of reaching the
    // injection site.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public Auth0Api get() {
    return provideAuth0Api(module, retrofitProvider.get());
  }
}
