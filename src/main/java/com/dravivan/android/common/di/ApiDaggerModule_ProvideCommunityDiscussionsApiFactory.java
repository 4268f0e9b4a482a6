/*
 * Supplies CommunityDiscussionsApi to Dagger by passing the Retrofit from the held provider to
 * ApiDaggerModule.provideCommunityDiscussionsApi. The module and provider are set once in the
 * constructor. get() calls the module afresh each time and keeps no result.
 */
package com.dravivan.android.common.di;

import unnamed.CommunityDiscussionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideCommunityDiscussionsApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideCommunityDiscussionsApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideCommunityDiscussionsApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideCommunityDiscussionsApiFactory(module, retrofitProvider);
  }

  public static CommunityDiscussionsApi provideCommunityDiscussionsApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    CommunityDiscussionsApi api = instance.provideCommunityDiscussionsApi(retrofit);
    // Throws NullPointerException if provideCommunityDiscussionsApi returns null, so no injection
    // site receives a null discussions api.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public CommunityDiscussionsApi get() {
    return provideCommunityDiscussionsApi(module, retrofitProvider.get());
  }
}
