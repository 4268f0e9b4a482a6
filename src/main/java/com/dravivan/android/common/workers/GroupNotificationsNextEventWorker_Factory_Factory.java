/*
 * Supplies GroupNotificationsNextEventWorker.Factory objects from three providers: a
 * GroupMeditationRepository, an HsNotificationManager and a Logger. The constructor stores them,
 * get() resolves all three, and newInstance builds the nested Factory. Nothing is resolved until
 * the first get() call.
 */
package com.dravivan.android.common.workers;

import com.dravivan.android.core.common.notification.HsNotificationManager;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupNotificationsNextEventWorker_Factory_Factory implements Factory<GroupNotificationsNextEventWorker.Factory> {
  private final Provider<GroupMeditationRepository> groupMeditationRepositoryProvider;

  private final Provider<HsNotificationManager> hsNotificationManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Providers are kept as given, with no null checks, so a null one fails only when get()
   * dereferences it.
   */
  public GroupNotificationsNextEventWorker_Factory_Factory(
      Provider<GroupMeditationRepository> groupMeditationRepositoryProvider,
      Provider<HsNotificationManager> hsNotificationManagerProvider,
      Provider<Logger> loggerProvider) {
    this.groupMeditationRepositoryProvider = groupMeditationRepositoryProvider;
    this.hsNotificationManagerProvider = hsNotificationManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolution runs in this order: repository, notification manager, then logger, matching the
   * constructor parameter order of GroupNotificationsNextEventWorker.Factory. Each call yields a
   * new factory object.
   */
  @Override
  public GroupNotificationsNextEventWorker.Factory get() {
    return newInstance(groupMeditationRepositoryProvider.get(), hsNotificationManagerProvider.get(), loggerProvider.get());
  }

  public static GroupNotificationsNextEventWorker_Factory_Factory create(
      Provider<GroupMeditationRepository> groupMeditationRepositoryProvider,
      Provider<HsNotificationManager> hsNotificationManagerProvider,
      Provider<Logger> loggerProvider) {
    return new GroupNotificationsNextEventWorker_Factory_Factory(groupMeditationRepositoryProvider, hsNotificationManagerProvider, loggerProvider);
  }

  /**
   * Constructs the nested Factory directly from resolved dependencies, with no provider involved.
   */
  public static GroupNotificationsNextEventWorker.Factory newInstance(
      GroupMeditationRepository groupMeditationRepository,
      HsNotificationManager hsNotificationManager, Logger logger) {
    return new GroupNotificationsNextEventWorker.Factory(groupMeditationRepository, hsNotificationManager, logger);
  }
}
