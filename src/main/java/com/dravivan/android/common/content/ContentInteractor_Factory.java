/*
 * Dagger factory that builds a ContentInteractor from seven providers: the content repository,
 * content work manager, time utilities, accessibility and user repositories, a Gson instance and a
 * logger. The constructor and create only keep the providers. get reads each once and forwards the
 * values to newInstance, so every get produces a new interactor from freshly requested
 * dependencies.
 */
package com.dravivan.android.common.content;

import com.dravivan.android.common.workers.ContentWorkManager;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.google.gson.Gson;

import unnamed.AccessibilityRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentInteractor_Factory implements Factory {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ContentWorkManager> contentWorkManagerProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<AccessibilityRepository> accessibilityRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * No provider is called here, so building the factory does not build any dependency.
   */
  public ContentInteractor_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentWorkManager> contentWorkManagerProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<AccessibilityRepository> accessibilityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.contentWorkManagerProvider = contentWorkManagerProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.accessibilityRepositoryProvider = accessibilityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ContentInteractor get() {
    // Arguments are evaluated left to right, so the repository provider is asked first and the
    // logger last; an exception in any provider stops the build before the constructor runs.
    return newInstance(contentRepositoryProvider.get(), contentWorkManagerProvider.get(), timeUtilsProvider.get(), accessibilityRepositoryProvider.get(), userRepositoryProvider.get(), gsonProvider.get(), loggerProvider.get());
  }

  /**
   * Same as calling the constructor, exposed as a static entry point alongside newInstance.
   */
  public static ContentInteractor_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentWorkManager> contentWorkManagerProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<AccessibilityRepository> accessibilityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    return new ContentInteractor_Factory(contentRepositoryProvider, contentWorkManagerProvider, timeUtilsProvider, accessibilityRepositoryProvider, userRepositoryProvider, gsonProvider, loggerProvider);
  }

  /**
   * Skips providers entirely and passes already built values straight to the constructor.
   */
  public static ContentInteractor newInstance(ContentRepository contentRepository,
      ContentWorkManager contentWorkManager, TimeUtils timeUtils,
      AccessibilityRepository accessibilityRepository, UserRepository userRepository, Gson gson,
      Logger logger) {
    return new ContentInteractor(contentRepository, contentWorkManager, timeUtils, accessibilityRepository, userRepository, gson, logger);
  }
}
