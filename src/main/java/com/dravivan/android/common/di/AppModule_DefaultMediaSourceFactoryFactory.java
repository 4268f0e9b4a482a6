/*
 * Supplies an `e` to the injection graph by asking AppModule's defaultMediaSourceFactory to build
 * one from the Application, a `c` and a user-agent string. The get method reads all three
 * providers on every call and hands the values to the static defaultMediaSourceFactory helper.
 * That helper refuses a null result, so a consumer of this provider never receives null.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.google.android.exoplayer2.source.e;
import com.google.android.exoplayer2.upstream.cache.c;

import java.util.Objects;
import javax.inject.Provider;


public final class AppModule_DefaultMediaSourceFactoryFactory implements Provider {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<c> cacheProvider;

  private final Provider<String> userAgentProvider;

  public AppModule_DefaultMediaSourceFactoryFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<c> cacheProvider,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public e get() {
    // The providers are queried in argument order: application, then `c`, then user agent. If any
    // one of them throws, the module is never called.
    return defaultMediaSourceFactory(module, applicationProvider.get(), cacheProvider.get(), userAgentProvider.get());
  }

  public static AppModule_DefaultMediaSourceFactoryFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<c> cacheProvider,
      Provider<String> userAgentProvider) {
    return new AppModule_DefaultMediaSourceFactoryFactory(module, applicationProvider, cacheProvider, userAgentProvider);
  }

  public static e defaultMediaSourceFactory(AppModule instance, Application application,
      c cache, String userAgent) {
    // A null from the module becomes a NullPointerException carrying this message, so the null
    // never reaches the consumer.
    return Objects.requireNonNull(instance.defaultMediaSourceFactory(application, cache, userAgent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
