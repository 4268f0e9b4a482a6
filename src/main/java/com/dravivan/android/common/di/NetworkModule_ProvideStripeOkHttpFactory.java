/*
 * Supplies an OkHttpClient by passing another OkHttpClient from its provider to
 * NetworkModule.provideStripeOkHttp. Each get resolves the input client again and calls the module
 * method.
 */
package com.dravivan.android.common.di;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;


public final class NetworkModule_ProvideStripeOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideStripeOkHttpFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetworkModule_ProvideStripeOkHttpFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideStripeOkHttpFactory(module, okHttpClientProvider);
  }

  public static OkHttpClient provideStripeOkHttp(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // The module receives the incoming client and returns the one exposed by this binding; null is
    // rejected next.
    OkHttpClient client = instance.provideStripeOkHttp(okHttpClient);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  @Override
  public OkHttpClient get() {
    return provideStripeOkHttp(module, okHttpClientProvider.get());
  }
}
