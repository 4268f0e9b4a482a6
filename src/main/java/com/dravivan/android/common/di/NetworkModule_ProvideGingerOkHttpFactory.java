/*
 * Supplies an OkHttpClient from NetworkModule.provideGingerOkHttp, which receives another
 * OkHttpClient together with TimeUtils and SharedPrefsDataSource. The incoming client comes from
 * its own provider, so this binding depends on that other OkHttpClient binding being resolvable
 * first. Each get resolves the three providers in order and calls the module method afresh.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.utils.TimeUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;


public final class NetworkModule_ProvideGingerOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Source of the OkHttpClient handed to the module, which returns an OkHttpClient of its own.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  public NetworkModule_ProvideGingerOkHttpFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
  }

  public static NetworkModule_ProvideGingerOkHttpFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider) {
    return new NetworkModule_ProvideGingerOkHttpFactory(module, okHttpClientProvider, timeUtilsProvider, sharedPrefsDataSourceProvider);
  }

  public static OkHttpClient provideGingerOkHttp(NetworkModule instance, OkHttpClient okHttpClient,
      TimeUtils timeUtils, SharedPrefsDataSource prefsDataSource) {
    // Whatever the module returns is passed on unchanged once the null check passes.
    OkHttpClient client = instance.provideGingerOkHttp(okHttpClient, timeUtils, prefsDataSource);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  @Override
  public OkHttpClient get() {
    // The client is read before timeUtils and the prefs source; if reading the client throws, the
    // other two providers are never called.
    return provideGingerOkHttp(module, okHttpClientProvider.get(), timeUtilsProvider.get(), sharedPrefsDataSourceProvider.get());
  }
}
