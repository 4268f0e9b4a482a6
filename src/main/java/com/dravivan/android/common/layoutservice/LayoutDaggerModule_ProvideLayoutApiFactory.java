/*
 * Supplies a LayoutApi to the Dagger graph: each get call asks the Retrofit provider for an
 * instance, hands it to the module's provideLayoutApi method, and rejects a null result before
 * returning it.
 */
package com.dravivan.android.common.layoutservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class LayoutDaggerModule_ProvideLayoutApiFactory implements Factory<LayoutApi> {
  private final LayoutDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LayoutDaggerModule_ProvideLayoutApiFactory(
      LayoutDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LayoutApi get() {
    return provideLayoutApi(module, retrofitProvider.get());
  }

  public static LayoutDaggerModule_ProvideLayoutApiFactory create(
      LayoutDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new LayoutDaggerModule_ProvideLayoutApiFactory(module, retrofitProvider);
  }

  public static LayoutApi provideLayoutApi(LayoutDaggerModule instance, Retrofit retrofit) {
    LayoutApi api = instance.provideLayoutApi(retrofit);
    // Dagger's check throws a NullPointerException when the module method returns null, so callers
    // of get never receive a null LayoutApi.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
