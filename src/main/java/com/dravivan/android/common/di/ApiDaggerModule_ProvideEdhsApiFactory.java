/*
 * Supplies EdhsApi to Dagger by calling ApiDaggerModule.provideEdhsApi with the Retrofit from the
 * held provider. get() runs this whole path on every call and caches nothing; the static method
 * takes the module and Retrofit directly.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.edhs.data.network.EdhsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideEdhsApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideEdhsApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideEdhsApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideEdhsApiFactory(module, retrofitProvider);
  }

  public static EdhsApi provideEdhsApi(ApiDaggerModule instance, Retrofit retrofit) {
    EdhsApi api = instance.provideEdhsApi(retrofit);
    // Throws NullPointerException when provideEdhsApi returns null, so a null EdhsApi stops here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public EdhsApi get() {
    return provideEdhsApi(module, retrofitProvider.get());
  }
}
