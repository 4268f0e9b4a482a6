/*
 * Supplies UserApi: get() resolves a Retrofit from retrofitProvider and delegates to
 * ApiDaggerModule.provideUserApi through the static helper, which rejects a null result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.common.user.UserApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideUserApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Each call resolves the provider and calls the module again, and this class holds no cached
    // UserApi.
    return provideUserApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideUserApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(ApiDaggerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(retrofit));
  }
}
