/*
 * Builds an ExoPlayer DownloadManager through the module's downloadManager from four values, each
 * taken from its own provider: the Application, the cache, a user-agent String and a Boolean flag.
 * get() fetches all four again on every call, in argument order. checkNotNull then rejects a null
 * manager with a NullPointerException. Nothing is kept between calls, so if one shared manager is
 * needed, that sharing has to come from scoping outside this class.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.google.android.exoplayer2.upstream.cache.Cache;

import com.google.android.exoplayer2.offline.DownloadManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_DownloadManagerFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Cache> simpleCacheProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<Boolean> isThreadOptimizationEnabledProvider;

  public AppModule_DownloadManagerFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<Cache> simpleCacheProvider,
      Provider<String> userAgentProvider,
      Provider<Boolean> isThreadOptimizationEnabledProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.simpleCacheProvider = simpleCacheProvider;
    this.userAgentProvider = userAgentProvider;
    this.isThreadOptimizationEnabledProvider = isThreadOptimizationEnabledProvider;
  }

  @Override
  public DownloadManager get() {
    // The provider hands back a Boolean, but the static method takes a primitive boolean. If
    // isThreadOptimizationEnabledProvider returns null, unboxing it throws a NullPointerException
    // before the module is reached.
    return downloadManager(module, applicationProvider.get(), simpleCacheProvider.get(), userAgentProvider.get(), isThreadOptimizationEnabledProvider.get());
  }

  /**
   * This static form builds the manager without a factory instance, and get() delegates here, so
   * both paths go through the same null check.
   */
  public static DownloadManager downloadManager(AppModule instance, Application application,
      Cache simpleCache, String userAgent, boolean isThreadOptimizationEnabled) {
    DownloadManager downloadManager =
        instance.downloadManager(application, simpleCache, userAgent, isThreadOptimizationEnabled);
    Preconditions.checkNotNull(downloadManager);
    return downloadManager;
  }

  public static AppModule_DownloadManagerFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<Cache> simpleCacheProvider,
      Provider<String> userAgentProvider,
      Provider<Boolean> isThreadOptimizationEnabledProvider) {
    return new AppModule_DownloadManagerFactory(module, applicationProvider, simpleCacheProvider, userAgentProvider, isThreadOptimizationEnabledProvider);
  }
}
