/*
 * Supplies ContentApi to Dagger. get() reads the Retrofit provider and passes the result, along
 * with the stored module, to ApiDaggerModule.provideContentApi. Results are not cached here, so
 * each call goes back to the module.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.content.network.ContentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideContentApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideContentApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideContentApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideContentApiFactory(module, retrofitProvider);
  }

  public static ContentApi provideContentApi(ApiDaggerModule instance, Retrofit retrofit) {
    ContentApi api = instance.provideContentApi(retrofit);
    // Throws NullPointerException if the module method returns null, so a ContentApi injection is
    // never null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public ContentApi get() {
    return provideContentApi(module, retrofitProvider.get());
  }
}
