/*
 * Supplies WakeUpModuleApi: get() resolves a Retrofit and delegates to
 * ApiDaggerModule.provideWakeUpApi through the static provideWakeUpApi, which throws
 * NullPointerException on a null result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideWakeUpApiFactory implements Factory<WakeUpModuleApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideWakeUpApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WakeUpModuleApi get() {
    return provideWakeUpApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideWakeUpApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideWakeUpApiFactory(module, retrofitProvider);
  }

  public static WakeUpModuleApi provideWakeUpApi(ApiDaggerModule instance, Retrofit retrofit) {
    // The helper name follows the module method provideWakeUpApi, although the returned type is
    // WakeUpModuleApi.
    return Preconditions.checkNotNullFromProvides(instance.provideWakeUpApi(retrofit));
  }
}
