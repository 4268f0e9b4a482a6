/*
 * Supplies a Retrofit from NetworkModule.provideGingerMobileApiRetrofit, given an OkHttpClient, a
 * Gson and a host String. Each get resolves the three providers and calls the module method, and
 * the result is not cached.
 */
package com.dravivan.android.common.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;


public final class NetworkModule_ProvideGingerMobileApiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Host String passed to the module as gingerHost. Its value is whatever this String provider
   * yields, with no check here.
   */
  private final Provider<String> gingerHostProvider;

  public NetworkModule_ProvideGingerMobileApiRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<String> gingerHostProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.gingerHostProvider = gingerHostProvider;
  }

  public static NetworkModule_ProvideGingerMobileApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<String> gingerHostProvider) {
    return new NetworkModule_ProvideGingerMobileApiRetrofitFactory(module, okHttpClientProvider, gsonProvider, gingerHostProvider);
  }

  public static Retrofit provideGingerMobileApiRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient, Gson gson, String gingerHost) {
    // The module builds the Retrofit from the three values; a null return throws at the next line.
    Retrofit retrofit = instance.provideGingerMobileApiRetrofit(okHttpClient, gson, gingerHost);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // Argument order matches the module method's parameters: client, Gson, then host.
    return provideGingerMobileApiRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), gingerHostProvider.get());
  }
}
