/*
 * Dagger Factory that builds the subscription API from a Retrofit instance through
 * ApiDaggerModule. Each get() takes a Retrofit from the provider and calls the module's provide
 * method again; the static create and provide methods let callers build it without an instance.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.feature.care.network.api.GingerSubscriptionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideGingerSubscriptionApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideGingerSubscriptionApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideGingerSubscriptionApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideGingerSubscriptionApiFactory(module, retrofitProvider);
  }

  public static GingerSubscriptionApi provideGingerSubscriptionApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    GingerSubscriptionApi api = instance.provideGingerSubscriptionApi(retrofit);
    // Throws if the module returned null, so get() never hands out null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public GingerSubscriptionApi get() {
    return provideGingerSubscriptionApi(module, retrofitProvider.get());
  }
}
