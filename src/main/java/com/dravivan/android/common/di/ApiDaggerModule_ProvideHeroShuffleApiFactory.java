/*
 * Hands out a HeroShuffleApi built from Retrofit: get pulls Retrofit from its provider and routes
 * it through the static provideHeroShuffleApi, which delegates to the stored ApiDaggerModule.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.heroshuffle.data.network.HeroShuffleApi;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideHeroShuffleApiFactory implements Provider<HeroShuffleApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideHeroShuffleApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HeroShuffleApi get() {
    // Nothing is cached here, so each call reaches the module method again with whatever Retrofit
    // the provider returns.
    return provideHeroShuffleApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideHeroShuffleApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideHeroShuffleApiFactory(module, retrofitProvider);
  }

  public static HeroShuffleApi provideHeroShuffleApi(ApiDaggerModule instance, Retrofit retrofit) {
    // A null result is turned into a NullPointerException rather than returned.
    return Objects.requireNonNull(instance.provideHeroShuffleApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
