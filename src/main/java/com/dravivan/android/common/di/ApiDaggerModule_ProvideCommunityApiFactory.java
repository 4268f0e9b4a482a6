/*
 * Supplies CommunityApi to Dagger. Each get() pulls a Retrofit from the held provider and calls
 * ApiDaggerModule.provideCommunityApi with it. Nothing is stored between calls, and the static
 * method offers the same call plus the null check without a factory instance.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.share.CommunityApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideCommunityApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideCommunityApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideCommunityApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideCommunityApiFactory(module, retrofitProvider);
  }

  public static CommunityApi provideCommunityApi(ApiDaggerModule instance, Retrofit retrofit) {
    CommunityApi api = instance.provideCommunityApi(retrofit);
    // A null CommunityApi from the module causes a NullPointerException here, not later at the
    // point of use.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public CommunityApi get() {
    return provideCommunityApi(module, retrofitProvider.get());
  }
}
