/*
 * Code that injects TopicApi receives whatever provideTopicShelfApi returns; get() resolves the
 * Retrofit on each call, and the static helper throws NullPointerException rather than returning
 * null.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.topic.network.TopicApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the topic shelves API (TopicApi) by delegating to ApiDaggerModule, passing it the Retrofit that
 * retrofitProvider resolves.
 */
public final class ApiDaggerModule_ProvideTopicShelfApiFactory implements Factory<TopicApi> {
  /**
   * Both fields are set once in the constructor and never reassigned, so one factory always uses
   * the same module and provider.
   */
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideTopicShelfApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicApi get() {
    return provideTopicShelfApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideTopicShelfApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideTopicShelfApiFactory(module, retrofitProvider);
  }

  public static TopicApi provideTopicShelfApi(ApiDaggerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicShelfApi(retrofit));
  }
}
