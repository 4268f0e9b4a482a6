package com.dravivan.android.common.di;

import unnamed.TopicShelfApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies TopicShelfApi by delegating to ApiDaggerModule, passing it the Retrofit that
 * retrofitProvider resolves.
 */
public final class ApiDaggerModule_ProvideTopicShelfApiFactory implements Factory<TopicShelfApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideTopicShelfApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicShelfApi get() {
    // Nothing is cached here, so each call resolves Retrofit again and asks the module anew.
    return provideTopicShelfApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideTopicShelfApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideTopicShelfApiFactory(module, retrofitProvider);
  }

  public static TopicShelfApi provideTopicShelfApi(ApiDaggerModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicShelfApi(retrofit));
  }
}
