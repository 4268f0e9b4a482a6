/*
 * Supplies UserActivityWorker.Factory objects from a ContentRepository provider and a Logger
 * provider. The constructor stores them, get() resolves the repository and then the logger, and
 * newInstance calls the nested Factory constructor with both.
 */
package com.dravivan.android.common.workers;

import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserActivityWorker_Factory_Factory implements Factory<UserActivityWorker.Factory> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Neither provider is null-checked, so a null one shows up as a NullPointerException only when
   * get() is called.
   */
  public UserActivityWorker_Factory_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserActivityWorker.Factory get() {
    return newInstance(contentRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Returns a factory that holds the providers; no dependency is resolved until get() runs.
   */
  public static UserActivityWorker_Factory_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new UserActivityWorker_Factory_Factory(contentRepositoryProvider, loggerProvider);
  }

  public static UserActivityWorker.Factory newInstance(ContentRepository contentRepository,
      Logger logger) {
    return new UserActivityWorker.Factory(contentRepository, logger);
  }
}
