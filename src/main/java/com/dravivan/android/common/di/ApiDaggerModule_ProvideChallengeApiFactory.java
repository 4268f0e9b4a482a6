/*
 * Supplies ChallengeApi to Dagger by calling ApiDaggerModule.provideChallengeApi with a Retrofit
 * from the held provider. get() and the static method run the same path; the static one takes the
 * module and Retrofit as arguments instead of fields.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.challenge.data.ChallengeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideChallengeApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideChallengeApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideChallengeApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideChallengeApiFactory(module, retrofitProvider);
  }

  public static ChallengeApi provideChallengeApi(ApiDaggerModule instance, Retrofit retrofit) {
    ChallengeApi api = instance.provideChallengeApi(retrofit);
    // Throws NullPointerException when provideChallengeApi returns null, so callers can rely on a
    // non-null ChallengeApi.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public ChallengeApi get() {
    return provideChallengeApi(module, retrofitProvider.get());
  }
}
