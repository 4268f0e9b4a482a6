package com.dravivan.android.common.di;

import android.app.Application;

import com.dravivan.android.core.common.files.FileManager;
import com.google.android.exoplayer2.upstream.cache.Cache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


/**
 * Builds the player cache from the Application and FileManager through the module's
 * playerCache. Each get() calls the module again, so any sharing has to come from the module or
 * the caller.
 */
public final class AppModule_PlayerCacheFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<FileManager> fileManagerProvider;

  public AppModule_PlayerCacheFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<FileManager> fileManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public Cache get() {
    return playerCache(module, applicationProvider.get(), fileManagerProvider.get());
  }

  public static AppModule_PlayerCacheFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<FileManager> fileManagerProvider) {
    return new AppModule_PlayerCacheFactory(module, applicationProvider, fileManagerProvider);
  }

  public static Cache playerCache(AppModule instance, Application application,
      FileManager fileManager) {
    // A null from the module is rejected by checkNotNull before it is returned.
    Cache cache = instance.playerCache(application, fileManager);
    Preconditions.checkNotNull(cache);
    return cache;
  }
}
