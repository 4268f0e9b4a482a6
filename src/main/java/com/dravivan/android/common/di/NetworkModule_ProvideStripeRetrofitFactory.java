/*
 * Supplies a Retrofit from NetworkModule.provideStripeRetrofit, given an OkHttpClient, a Gson and
 * a host String. Each get resolves all three and calls the module method, with no caching.
 */
package com.dravivan.android.common.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;


public final class NetworkModule_ProvideStripeRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Host String passed as stripeHost; its value comes only from the injected provider.
   */
  private final Provider<String> stripeHostProvider;

  public NetworkModule_ProvideStripeRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<String> stripeHostProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.stripeHostProvider = stripeHostProvider;
  }

  public static NetworkModule_ProvideStripeRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<String> stripeHostProvider) {
    return new NetworkModule_ProvideStripeRetrofitFactory(module, okHttpClientProvider, gsonProvider, stripeHostProvider);
  }

  public static Retrofit provideStripeRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson, String stripeHost) {
    // The module builds the Retrofit from client, Gson and host in that order; a null result
    // throws at the next line.
    Retrofit retrofit = instance.provideStripeRetrofit(okHttpClient, gson, stripeHost);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    return provideStripeRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), stripeHostProvider.get());
  }
}
