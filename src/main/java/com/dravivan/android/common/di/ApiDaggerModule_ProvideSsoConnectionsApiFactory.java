/*
 * Supplies SsoConnectionsApi: get() resolves a Retrofit, then the static provideSsoConnectionsApi
 * asks the stored ApiDaggerModule to build the API from it and throws if the module returns null.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.auth.ui.sso.orglookup.api.SsoConnectionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideSsoConnectionsApiFactory implements Factory<SsoConnectionsApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideSsoConnectionsApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SsoConnectionsApi get() {
    return provideSsoConnectionsApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideSsoConnectionsApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideSsoConnectionsApiFactory(module, retrofitProvider);
  }

  /**
   * Being static, this can be called with a Retrofit already in hand, bypassing retrofitProvider;
   * a null from the module ends in NullPointerException.
   */
  public static SsoConnectionsApi provideSsoConnectionsApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSsoConnectionsApi(retrofit));
  }
}
