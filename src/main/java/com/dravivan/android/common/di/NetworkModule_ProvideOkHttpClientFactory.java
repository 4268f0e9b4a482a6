/*
 * Supplies an OkHttpClient by passing an HttpClient from its provider to
 * NetworkModule.provideOkHttpClient. Each get resolves the HttpClient and calls the module method
 * again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.networking.HttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;


public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpClient> androidHttpClientProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HttpClient> androidHttpClientProvider) {
    this.module = module;
    this.androidHttpClientProvider = androidHttpClientProvider;
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HttpClient> androidHttpClientProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, androidHttpClientProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      HttpClient androidHttpClient) {
    // Converts the resolved HttpClient into an OkHttpClient through the module, then rejects a
    // null result.
    OkHttpClient client = instance.provideOkHttpClient(androidHttpClient);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  @Override
  public OkHttpClient get() {
    // The HttpClient provider is read on every call; if it throws, no client is built.
    return provideOkHttpClient(module, androidHttpClientProvider.get());
  }
}
