/*
 * Supplies ReferralsApi to the dependency graph: get() resolves a Retrofit from retrofitProvider
 * and hands it, with the stored ApiDaggerModule, to the static provideReferralsApi, which calls
 * the module method and rejects a null result.
 */
package com.dravivan.android.common.di;

import unnamed.ReferralsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideReferralsApiFactory implements Factory<ReferralsApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideReferralsApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralsApi get() {
    // The Retrofit is resolved again on every call and nothing is cached here, so each get()
    // invokes the module method anew.
    return provideReferralsApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideReferralsApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideReferralsApiFactory(module, retrofitProvider);
  }

  public static ReferralsApi provideReferralsApi(ApiDaggerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferralsApi(retrofit));
  }
}
