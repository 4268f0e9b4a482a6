package com.dravivan.android.common.layoutservice;

import unnamed.Factory;
import unnamed.Provider;
import unnamed.Retrofit;
import unnamed.Preconditions;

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
    // Nothing is cached here: every call takes a Retrofit from the provider and asks the module
    // again.
    return provideLayoutApi(module, retrofitProvider.get());
  }

  public static LayoutDaggerModule_ProvideLayoutApiFactory create(
      LayoutDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new LayoutDaggerModule_ProvideLayoutApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller holding a module and a Retrofit can get the api without going through a
   * provider.
   */
  public static LayoutApi provideLayoutApi(LayoutDaggerModule instance, Retrofit retrofit) {
    LayoutApi api = instance.provideLayoutApi(retrofit);
    Preconditions.e(api);
    return api;
  }
}
