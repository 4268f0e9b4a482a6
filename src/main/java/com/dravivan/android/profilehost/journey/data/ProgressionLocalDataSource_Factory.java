package com.dravivan.android.profilehost.journey.data;

import unnamed.i06;
import unnamed.j06;

/**
 * Builds a ProgressionLocalDataSource from four DAO providers. It holds providers rather than
 * DAOs, so no DAO is requested until get runs.
 */
public final class ProgressionLocalDataSource_Factory implements i06 {
  private final j06<UserTimelineEntryDao> userTimelineEntryDaoProvider;

  private final j06<SessionCompletionTimelineEntryDao> sessionCompletionTimelineEntryDaoProvider;

  private final j06<EncouragementTimelineEntryViewDao> encouragementTimelineEntryDaoProvider;

  private final j06<VideoTimelineEntryViewDao> videoTimelineEntryDaoProvider;

  public ProgressionLocalDataSource_Factory(
      j06<UserTimelineEntryDao> userTimelineEntryDaoProvider,
      j06<SessionCompletionTimelineEntryDao> sessionCompletionTimelineEntryDaoProvider,
      j06<EncouragementTimelineEntryViewDao> encouragementTimelineEntryDaoProvider,
      j06<VideoTimelineEntryViewDao> videoTimelineEntryDaoProvider) {
    this.userTimelineEntryDaoProvider = userTimelineEntryDaoProvider;
    this.sessionCompletionTimelineEntryDaoProvider = sessionCompletionTimelineEntryDaoProvider;
    this.encouragementTimelineEntryDaoProvider = encouragementTimelineEntryDaoProvider;
    this.videoTimelineEntryDaoProvider = videoTimelineEntryDaoProvider;
  }

  @Override
  public ProgressionLocalDataSource get() {
    // Every provider is asked on each call, and newInstance always constructs, so each get returns
    // a new data source.
    return newInstance(userTimelineEntryDaoProvider.get(), sessionCompletionTimelineEntryDaoProvider.get(), encouragementTimelineEntryDaoProvider.get(), videoTimelineEntryDaoProvider.get());
  }

  public static ProgressionLocalDataSource_Factory create(
      j06<UserTimelineEntryDao> userTimelineEntryDaoProvider,
      j06<SessionCompletionTimelineEntryDao> sessionCompletionTimelineEntryDaoProvider,
      j06<EncouragementTimelineEntryViewDao> encouragementTimelineEntryDaoProvider,
      j06<VideoTimelineEntryViewDao> videoTimelineEntryDaoProvider) {
    return new ProgressionLocalDataSource_Factory(userTimelineEntryDaoProvider, sessionCompletionTimelineEntryDaoProvider, encouragementTimelineEntryDaoProvider, videoTimelineEntryDaoProvider);
  }

  /**
   * Argument order follows the ProgressionLocalDataSource constructor: user, session completion,
   * encouragement, then video DAO. Callers that already hold the DAOs can use this without
   * providers.
   */
  public static ProgressionLocalDataSource newInstance(UserTimelineEntryDao userTimelineEntryDao,
      SessionCompletionTimelineEntryDao sessionCompletionTimelineEntryDao,
      EncouragementTimelineEntryViewDao encouragementTimelineEntryDao,
      VideoTimelineEntryViewDao videoTimelineEntryDao) {
    return new ProgressionLocalDataSource(userTimelineEntryDao, sessionCompletionTimelineEntryDao, encouragementTimelineEntryDao, videoTimelineEntryDao);
  }
}
