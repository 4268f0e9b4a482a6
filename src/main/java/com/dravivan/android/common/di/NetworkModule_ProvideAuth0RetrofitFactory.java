/*
 * Supplies a Retrofit from NetworkModule.provideAuth0Retrofit, which takes an OkHttpClient, a
 * Gson, a kotlinx Json and a base-URL String. Each get reads all four providers again and calls
 * the module method with them. It keeps no result, so whether callers share one Retrofit depends
 * entirely on what the module method and the providers return.
 */
package com.dravivan.android.common.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;


public final class NetworkModule_ProvideAuth0RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Json> kotlinSerializationProvider;

  /**
   * Supplies the base URL String; the factory cannot tell it apart from any other String binding
   * and forwards it without checking it.
   */
  private final Provider<String> providesBaseUrlProvider;

  public NetworkModule_ProvideAuth0RetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<Json> kotlinSerializationProvider, Provider<String> providesBaseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.kotlinSerializationProvider = kotlinSerializationProvider;
    this.providesBaseUrlProvider = providesBaseUrlProvider;
  }

  public static NetworkModule_ProvideAuth0RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<Json> kotlinSerializationProvider, Provider<String> providesBaseUrlProvider) {
    return new NetworkModule_ProvideAuth0RetrofitFactory(module, okHttpClientProvider, gsonProvider, kotlinSerializationProvider, providesBaseUrlProvider);
  }

  public static Retrofit provideAuth0Retrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson, Json kotlinSerialization, String providesBaseUrl) {
    Retrofit retrofit = instance.provideAuth0Retrofit(okHttpClient, gson, kotlinSerialization, providesBaseUrl);
    // Rejects a null Retrofit from the module with a NullPointerException instead of handing null
    // to the caller.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // Providers are read in argument order: client, Gson, Json, then the URL. A failure in any of
    // them stops the module method from being called.
    return provideAuth0Retrofit(module, okHttpClientProvider.get(), gsonProvider.get(), kotlinSerializationProvider.get(), providesBaseUrlProvider.get());
  }
}
