/*
 * Builds HSAccountDeleteApi instances on demand: get() asks retrofitProvider for a Retrofit, then
 * the static provideHSAccountDeleteAPI passes it to the module and checks the result. The
 * constructor is private, so create() is the only way to obtain a factory.
 */
package com.dravivan.android.common.di;

import unnamed.HSAccountDeleteApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideHSAccountDeleteAPIFactory implements Provider<HSAccountDeleteApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiDaggerModule_ProvideHSAccountDeleteAPIFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HSAccountDeleteApi get() {
    return provideHSAccountDeleteAPI(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideHSAccountDeleteAPIFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideHSAccountDeleteAPIFactory(module, retrofitProvider);
  }

  public static HSAccountDeleteApi provideHSAccountDeleteAPI(ApiDaggerModule instance,
      Retrofit retrofit) {
    HSAccountDeleteApi api = instance.provideHSAccountDeleteAPI(retrofit);
    // Throws rather than returning null if the module method produced null, so a null
    // HSAccountDeleteApi cannot leave this method.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
