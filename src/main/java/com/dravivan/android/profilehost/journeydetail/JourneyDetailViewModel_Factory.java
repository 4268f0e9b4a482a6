/*
 * Supplies JourneyDetailViewModel instances to Dagger from five providers: a command-stream
 * holder, a journey-detail repository, a tracker, a direct-to-play helper factory and a logger.
 * create stores the providers, and get() resolves each one on every call and forwards the values
 * to newInstance, which calls the view model constructor. Unlike the no-pagination view model's
 * factory, this one hands the view model the repository itself rather than an
 * ActivityHistoryMapper, and adds a logger.
 */
package com.dravivan.android.profilehost.journeydetail;

import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailCommandStreamHolder;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JourneyDetailViewModel_Factory implements Factory {
  /**
   * Provides the command-stream holder that becomes the first constructor argument.
   */
  private final Provider<JourneyDetailCommandStreamHolder> commandStreamHolderProvider;

  private final Provider<JourneyDetailRepository> repositoryProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider;

  private final Provider<Logger> loggerProvider;

  public JourneyDetailViewModel_Factory(
      Provider<JourneyDetailCommandStreamHolder> commandStreamHolderProvider,
      Provider<JourneyDetailRepository> repositoryProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider,
      Provider<Logger> loggerProvider) {
    this.commandStreamHolderProvider = commandStreamHolderProvider;
    this.repositoryProvider = repositoryProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.directToPlayHelperFactoryProvider = directToPlayHelperFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public JourneyDetailViewModel get() {
    // No result is cached: two get() calls resolve every provider twice and return two distinct
    // view models.
    return newInstance(commandStreamHolderProvider.get(), repositoryProvider.get(), mindfulTrackerProvider.get(), directToPlayHelperFactoryProvider.get(), loggerProvider.get());
  }

  public static JourneyDetailViewModel_Factory create(
      Provider<JourneyDetailCommandStreamHolder> commandStreamHolderProvider,
      Provider<JourneyDetailRepository> repositoryProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider,
      Provider<Logger> loggerProvider) {
    return new JourneyDetailViewModel_Factory(commandStreamHolderProvider, repositoryProvider, mindfulTrackerProvider, directToPlayHelperFactoryProvider, loggerProvider);
  }

  /**
   * Static entry point taking already-resolved dependencies; the argument order must match the
   * view model constructor exactly.
   */
  public static JourneyDetailViewModel newInstance(
      JourneyDetailCommandStreamHolder commandStreamHolder, JourneyDetailRepository repository,
      MindfulTracker mindfulTracker, DirectToPlayHelper.Factory directToPlayHelperFactory,
      Logger logger) {
    return new JourneyDetailViewModel(commandStreamHolder, repository, mindfulTracker, directToPlayHelperFactory, logger);
  }
}
