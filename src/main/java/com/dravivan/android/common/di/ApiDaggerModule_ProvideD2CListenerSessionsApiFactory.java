/*
 * Supplies D2CListenerSessionsApi to Dagger by calling
 * ApiDaggerModule.provideD2CListenerSessionsApi with a Retrofit from the held provider. The module
 * and provider are fixed at construction. Each get() asks the provider again and calls the module
 * again, keeping nothing in between.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.api.D2CListenerSessionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideD2CListenerSessionsApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideD2CListenerSessionsApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideD2CListenerSessionsApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideD2CListenerSessionsApiFactory(module, retrofitProvider);
  }

  public static D2CListenerSessionsApi provideD2CListenerSessionsApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    D2CListenerSessionsApi api = instance.provideD2CListenerSessionsApi(retrofit);
    // Throws NullPointerException if the module returns null, so the listener sessions api is
    // never injected as null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public D2CListenerSessionsApi get() {
    return provideD2CListenerSessionsApi(module, retrofitProvider.get());
  }
}
