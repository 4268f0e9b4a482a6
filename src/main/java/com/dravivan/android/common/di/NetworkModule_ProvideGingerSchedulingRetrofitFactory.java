/*
 * Supplies a Retrofit from NetworkModule.provideGingerSchedulingRetrofit. It takes the same three
 * kinds of input as the mobile-API factory, an OkHttpClient, a Gson and a host String, but calls a
 * different module method. Each get resolves them again and keeps nothing.
 */
package com.dravivan.android.common.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;


public final class NetworkModule_ProvideGingerSchedulingRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Host String forwarded as gingerHost; the factory only forwards whatever its provider yields.
   */
  private final Provider<String> gingerHostProvider;

  public NetworkModule_ProvideGingerSchedulingRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<String> gingerHostProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.gingerHostProvider = gingerHostProvider;
  }

  public static NetworkModule_ProvideGingerSchedulingRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<String> gingerHostProvider) {
    return new NetworkModule_ProvideGingerSchedulingRetrofitFactory(module, okHttpClientProvider, gsonProvider, gingerHostProvider);
  }

  public static Retrofit provideGingerSchedulingRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient, Gson gson, String gingerHost) {
    // The module builds the Retrofit; a null result is turned into a NullPointerException instead
    // of being returned.
    Retrofit retrofit = instance.provideGingerSchedulingRetrofit(okHttpClient, gson, gingerHost);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved left to right on every call, matching the module method's parameter
    // order.
    return provideGingerSchedulingRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), gingerHostProvider.get());
  }
}
