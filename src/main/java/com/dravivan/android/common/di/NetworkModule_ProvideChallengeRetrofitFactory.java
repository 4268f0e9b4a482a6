/*
 * Supplies a Retrofit from NetworkModule.provideChallengeRetrofit, using only an OkHttpClient and
 * a Gson. Unlike the other Retrofit factories shown here, it takes no base-URL String.
 */
package com.dravivan.android.common.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;


public final class NetworkModule_ProvideChallengeRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideChallengeRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static NetworkModule_ProvideChallengeRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideChallengeRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideChallengeRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient, Gson gson) {
    // The module method receives the two resolved values; a null result fails at the next line.
    Retrofit retrofit = instance.provideChallengeRetrofit(okHttpClient, gson);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // Resolves the client and then the Gson on every call, so the module method runs again each
    // time get is called.
    return provideChallengeRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }
}
