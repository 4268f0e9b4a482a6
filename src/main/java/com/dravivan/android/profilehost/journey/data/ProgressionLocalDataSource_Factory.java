/*
 * Dagger factory that builds a ProgressionLocalDataSource from four DAO providers. It keeps the
 * providers from construction, and on each get it asks every provider for its DAO and passes the
 * DAOs to newInstance, which calls the data source constructor. How the providers are bound
 * decides whether the DAOs are shared or new each time, but get itself builds a new data source on
 * every call.
 */
package com.dravivan.android.profilehost.journey.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgressionLocalDataSource_Factory implements Factory {
  /**
   * Providers are stored unresolved, so no DAO is fetched until get runs.
   */
  private final Provider<UserTimelineEntryDao> userTimelineEntryDaoProvider;

  private final Provider<SessionCompletionTimelineEntryDao> sessionCompletionTimelineEntryDaoProvider;

  private final Provider<EncouragementTimelineEntryViewDao> encouragementTimelineEntryDaoProvider;

  private final Provider<VideoTimelineEntryViewDao> videoTimelineEntryDaoProvider;

  public ProgressionLocalDataSource_Factory(
      Provider<UserTimelineEntryDao> userTimelineEntryDaoProvider,
      Provider<SessionCompletionTimelineEntryDao> sessionCompletionTimelineEntryDaoProvider,
      Provider<EncouragementTimelineEntryViewDao> encouragementTimelineEntryDaoProvider,
      Provider<VideoTimelineEntryViewDao> videoTimelineEntryDaoProvider) {
    this.userTimelineEntryDaoProvider = userTimelineEntryDaoProvider;
    this.sessionCompletionTimelineEntryDaoProvider = sessionCompletionTimelineEntryDaoProvider;
    this.encouragementTimelineEntryDaoProvider = encouragementTimelineEntryDaoProvider;
    this.videoTimelineEntryDaoProvider = videoTimelineEntryDaoProvider;
  }

  @Override
  public ProgressionLocalDataSource get() {
    // Arguments follow the constructor's order: user, session completion, encouragement, video.
    // The two view DAO providers feed the encouragement and video parameters.
    return newInstance(userTimelineEntryDaoProvider.get(), sessionCompletionTimelineEntryDaoProvider.get(), encouragementTimelineEntryDaoProvider.get(), videoTimelineEntryDaoProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved here.
   */
  public static ProgressionLocalDataSource_Factory create(
      Provider<UserTimelineEntryDao> userTimelineEntryDaoProvider,
      Provider<SessionCompletionTimelineEntryDao> sessionCompletionTimelineEntryDaoProvider,
      Provider<EncouragementTimelineEntryViewDao> encouragementTimelineEntryDaoProvider,
      Provider<VideoTimelineEntryViewDao> videoTimelineEntryDaoProvider) {
    return new ProgressionLocalDataSource_Factory(userTimelineEntryDaoProvider, sessionCompletionTimelineEntryDaoProvider, encouragementTimelineEntryDaoProvider, videoTimelineEntryDaoProvider);
  }

  /**
   * Builds the data source from DAOs that are already in hand, without going through providers.
   */
  public static ProgressionLocalDataSource newInstance(UserTimelineEntryDao userTimelineEntryDao,
      SessionCompletionTimelineEntryDao sessionCompletionTimelineEntryDao,
      EncouragementTimelineEntryViewDao encouragementTimelineEntryDao,
      VideoTimelineEntryViewDao videoTimelineEntryDao) {
    return new ProgressionLocalDataSource(userTimelineEntryDao, sessionCompletionTimelineEntryDao, encouragementTimelineEntryDao, videoTimelineEntryDao);
  }
}
