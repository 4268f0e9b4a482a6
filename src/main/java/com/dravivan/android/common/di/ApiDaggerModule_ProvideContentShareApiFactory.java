/*
 * Supplies ContentShareApi to Dagger by handing the Retrofit from the held provider to
 * ApiDaggerModule.provideContentShareApi. get() and the static method run the same steps: call the
 * module, check the result, and return it uncached.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.contentshare.data.ContentShareApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideContentShareApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideContentShareApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideContentShareApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideContentShareApiFactory(module, retrofitProvider);
  }

  public static ContentShareApi provideContentShareApi(ApiDaggerModule instance, Retrofit retrofit) {
    ContentShareApi api = instance.provideContentShareApi(retrofit);
    // If provideContentShareApi yields null, this throws NullPointerException instead of returning
    // it to the injection site.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public ContentShareApi get() {
    return provideContentShareApi(module, retrofitProvider.get());
  }
}
