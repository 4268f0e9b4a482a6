/*
 * Supplies a Retrofit from NetworkModule.provideRetrofit, which takes an OkHttpClient, a Gson, a
 * kotlinx Json and a base-URL String. Its inputs have the same types as the provideAuth0Retrofit
 * factory's, but it calls a different module method. Each get resolves the four providers and
 * calls the module afresh.
 */
package com.dravivan.android.common.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;


public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Json> kotlinSerializationProvider;

  /**
   * Base URL handed to the module; any String provider fits this type, so the wiring that calls
   * create decides which String arrives.
   */
  private final Provider<String> providesBaseUrlProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<Json> kotlinSerializationProvider, Provider<String> providesBaseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.kotlinSerializationProvider = kotlinSerializationProvider;
    this.providesBaseUrlProvider = providesBaseUrlProvider;
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<Json> kotlinSerializationProvider, Provider<String> providesBaseUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider, kotlinSerializationProvider, providesBaseUrlProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson, Json kotlinSerialization, String providesBaseUrl) {
    // Calls the module with the four resolved values; a null Retrofit fails at the next line.
    Retrofit retrofit = instance.provideRetrofit(okHttpClient, gson, kotlinSerialization, providesBaseUrl);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // Resolution order is client, Gson, Json, then the URL. An exception from an earlier provider
    // skips the later ones.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), kotlinSerializationProvider.get(), providesBaseUrlProvider.get());
  }
}
