/*
 * Supplies SearchApi: get() pulls a Retrofit from retrofitProvider and passes it, with the held
 * ApiDaggerModule, to provideSearchApi, which delegates to the module method of the same name.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.search.SearchApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideSearchApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideSearchApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideSearchApiFactory(module, retrofitProvider);
  }

  public static SearchApi provideSearchApi(ApiDaggerModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApi(retrofit));
  }
}
