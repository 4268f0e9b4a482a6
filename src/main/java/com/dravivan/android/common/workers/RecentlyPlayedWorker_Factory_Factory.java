/*
 * Supplies RecentlyPlayedWorker.Factory objects from a ContentRepository provider and a Logger
 * provider. Both are resolved in that order on every get() call and forwarded to newInstance.
 */
package com.dravivan.android.common.workers;

import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentlyPlayedWorker_Factory_Factory implements Factory<RecentlyPlayedWorker.Factory> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public RecentlyPlayedWorker_Factory_Factory(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Nothing is cached here, so two get() calls give two distinct RecentlyPlayedWorker.Factory
   * objects.
   */
  @Override
  public RecentlyPlayedWorker.Factory get() {
    return newInstance(contentRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Wraps the two providers for later use without resolving either one.
   */
  public static RecentlyPlayedWorker_Factory_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new RecentlyPlayedWorker_Factory_Factory(contentRepositoryProvider, loggerProvider);
  }

  /**
   * Builds the nested Factory directly from resolved dependencies.
   */
  public static RecentlyPlayedWorker.Factory newInstance(ContentRepository contentRepository,
      Logger logger) {
    return new RecentlyPlayedWorker.Factory(contentRepository, logger);
  }
}
