/*
 * Supplies DownloadMediaWorker.Factory objects from twelve providers, one for each constructor
 * parameter of that nested Factory. The constructor stores the providers, get() resolves them all
 * in one argument list, and newInstance passes the results unchanged to the nested Factory's
 * constructor. The only primitive argument, a boolean flag, arrives through a boxed Boolean
 * provider and is unboxed when it is passed to newInstance.
 */
package com.dravivan.android.common.workers;

import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.workers.download.DownloadMediaWorkerDataInteractor;
import com.dravivan.android.common.workers.mapper.DownloadingStateMapper;
import com.dravivan.android.core.common.files.player.PlayerStreamLoaderInteractor;
import com.dravivan.android.core.common.notification.HsNotificationManager;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.tracking.tracing.TracerManager;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.work.WorkManager;

/**
 * Creates {@link DownloadMediaWorker.Factory} instances from their providers.
 */
public final class DownloadMediaWorker_Factory_Factory implements Factory<DownloadMediaWorker.Factory> {
  private final Provider<ContentInteractor> contentInteractorProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<HsNotificationManager> hsNotificationManagerProvider;

  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  private final Provider<PlayerStreamLoaderInteractor> playerStreamLoaderInteractorProvider;

  private final Provider<DownloadingStateMapper> downloadingStateMapperProvider;

  private final Provider<DownloadMediaWorkerDataInteractor> downloadMediaWorkerDataInteractorProvider;

  /**
   * Declared as Provider<Boolean> because a provider cannot yield a primitive. get() passes its
   * value into newInstance's boolean parameter, so a provider returning null throws a
   * NullPointerException during unboxing, before any factory is built.
   */
  private final Provider<Boolean> isThreadOptimizationEnabledProvider;

  private final Provider<TracerManager> tracerManagerProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Parameter order here matches the field order and the parameter lists of create and
   * newInstance. Adding or removing a dependency means changing all of these lists, plus the
   * argument list in get(), together and in the same order.
   */
  public DownloadMediaWorker_Factory_Factory(Provider<ContentInteractor> contentInteractorProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<HsNotificationManager> hsNotificationManagerProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<PlayerStreamLoaderInteractor> playerStreamLoaderInteractorProvider,
      Provider<DownloadingStateMapper> downloadingStateMapperProvider,
      Provider<DownloadMediaWorkerDataInteractor> downloadMediaWorkerDataInteractorProvider,
      Provider<Boolean> isThreadOptimizationEnabledProvider,
      Provider<TracerManager> tracerManagerProvider, Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<Logger> loggerProvider) {
    this.contentInteractorProvider = contentInteractorProvider;
    this.workManagerProvider = workManagerProvider;
    this.hsNotificationManagerProvider = hsNotificationManagerProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.playerStreamLoaderInteractorProvider = playerStreamLoaderInteractorProvider;
    this.downloadingStateMapperProvider = downloadingStateMapperProvider;
    this.downloadMediaWorkerDataInteractorProvider = downloadMediaWorkerDataInteractorProvider;
    this.isThreadOptimizationEnabledProvider = isThreadOptimizationEnabledProvider;
    this.tracerManagerProvider = tracerManagerProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves the twelve providers left to right within one argument list. If any provider throws,
   * the providers after it are never resolved and no factory is returned. For example, a failure
   * in tracerManagerProvider means mindfulTrackerProvider, timeUtilsProvider and loggerProvider
   * are not called.
   */
  @Override
  public DownloadMediaWorker.Factory get() {
    return newInstance(contentInteractorProvider.get(), workManagerProvider.get(), hsNotificationManagerProvider.get(), prefsDataSourceProvider.get(), playerStreamLoaderInteractorProvider.get(), downloadingStateMapperProvider.get(), downloadMediaWorkerDataInteractorProvider.get(), isThreadOptimizationEnabledProvider.get(), tracerManagerProvider.get(), mindfulTrackerProvider.get(), timeUtilsProvider.get(), loggerProvider.get());
  }

  /**
   * Returns a factory that holds the providers without resolving them, so the wiring can be set up
   * before any of the twelve dependencies exist.
   */
  public static DownloadMediaWorker_Factory_Factory create(
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<HsNotificationManager> hsNotificationManagerProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<PlayerStreamLoaderInteractor> playerStreamLoaderInteractorProvider,
      Provider<DownloadingStateMapper> downloadingStateMapperProvider,
      Provider<DownloadMediaWorkerDataInteractor> downloadMediaWorkerDataInteractorProvider,
      Provider<Boolean> isThreadOptimizationEnabledProvider,
      Provider<TracerManager> tracerManagerProvider, Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<Logger> loggerProvider) {
    return new DownloadMediaWorker_Factory_Factory(contentInteractorProvider, workManagerProvider, hsNotificationManagerProvider, prefsDataSourceProvider, playerStreamLoaderInteractorProvider, downloadingStateMapperProvider, downloadMediaWorkerDataInteractorProvider, isThreadOptimizationEnabledProvider, tracerManagerProvider, mindfulTrackerProvider, timeUtilsProvider, loggerProvider);
  }

  /**
   * Takes dependencies that are already resolved, including the unboxed flag, and forwards them in
   * the same order to the nested Factory constructor. Each call creates a new instance.
   */
  public static DownloadMediaWorker.Factory newInstance(ContentInteractor contentInteractor,
      WorkManager workManager, HsNotificationManager hsNotificationManager,
      SharedPrefsDataSource prefsDataSource,
      PlayerStreamLoaderInteractor playerStreamLoaderInteractor,
      DownloadingStateMapper downloadingStateMapper,
      DownloadMediaWorkerDataInteractor downloadMediaWorkerDataInteractor,
      boolean isThreadOptimizationEnabled, TracerManager tracerManager,
      MindfulTracker mindfulTracker, TimeUtils timeUtils, Logger logger) {
    return new DownloadMediaWorker.Factory(contentInteractor, workManager, hsNotificationManager, prefsDataSource, playerStreamLoaderInteractor, downloadingStateMapper, downloadMediaWorkerDataInteractor, isThreadOptimizationEnabled, tracerManager, mindfulTracker, timeUtils, logger);
  }
}
