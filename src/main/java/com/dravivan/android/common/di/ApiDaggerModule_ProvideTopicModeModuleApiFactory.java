/*
 * Supplies TopicModeModuleApi: get() resolves a Retrofit from retrofitProvider and delegates to
 * ApiDaggerModule.provideTopicModeModuleApi through the static helper, which rejects a null
 * result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.topic.data.TopicModeModuleApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideTopicModeModuleApiFactory implements Factory<TopicModeModuleApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideTopicModeModuleApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicModeModuleApi get() {
    // A fresh Retrofit lookup and a fresh module call happen on every get().
    return provideTopicModeModuleApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideTopicModeModuleApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideTopicModeModuleApiFactory(module, retrofitProvider);
  }

  /**
   * This is callable without a factory instance when a Retrofit is already available.
   */
  public static TopicModeModuleApi provideTopicModeModuleApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicModeModuleApi(retrofit));
  }
}
