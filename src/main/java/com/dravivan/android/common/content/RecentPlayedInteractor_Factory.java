/*
 * Dagger factory that builds a RecentPlayedInteractor from five providers: the content repository,
 * user repository, time utilities, content work manager and a logger. The constructor and create
 * only store them. get reads each once, in that order, and hands the values to newInstance, which
 * returns a new interactor every time.
 */
package com.dravivan.android.common.content;

import com.dravivan.android.common.workers.ContentWorkManager;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentPlayedInteractor_Factory implements Factory {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<ContentWorkManager> contentWorkManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The parameter order differs from ContentInteractor_Factory: here the work manager comes after
   * time utilities, not before.
   */
  public RecentPlayedInteractor_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<ContentWorkManager> contentWorkManagerProvider, Provider<Logger> loggerProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.contentWorkManagerProvider = contentWorkManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RecentPlayedInteractor get() {
    // If any provider throws, the exception propagates out of get and no interactor is built.
    return newInstance(contentRepositoryProvider.get(), userRepositoryProvider.get(), timeUtilsProvider.get(), contentWorkManagerProvider.get(), loggerProvider.get());
  }

  public static RecentPlayedInteractor_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<ContentWorkManager> contentWorkManagerProvider, Provider<Logger> loggerProvider) {
    return new RecentPlayedInteractor_Factory(contentRepositoryProvider, userRepositoryProvider, timeUtilsProvider, contentWorkManagerProvider, loggerProvider);
  }

  /**
   * Builds directly from supplied values with no provider involved.
   */
  public static RecentPlayedInteractor newInstance(ContentRepository contentRepository,
      UserRepository userRepository, TimeUtils timeUtils, ContentWorkManager contentWorkManager,
      Logger logger) {
    return new RecentPlayedInteractor(contentRepository, userRepository, timeUtils, contentWorkManager, logger);
  }
}
