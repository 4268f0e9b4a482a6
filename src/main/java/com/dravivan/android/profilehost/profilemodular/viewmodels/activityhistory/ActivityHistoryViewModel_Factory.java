/*
 * Builds ActivityHistoryViewModel objects from five providers: an ActivityHistoryStateHolder, a
 * tracker, a JourneyDetailRepository, strings and a logger. The constructor and create() only keep
 * the providers. get() resolves all five on each call, in parameter order, and forwards them to
 * newInstance, which calls the view model constructor.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory;

import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityHistoryViewModel_Factory implements Factory {
  /**
   * The state holder comes from a provider instead of being made here.
   * ActivityHistoryStateHolder_Factory in the same package builds one with no arguments.
   */
  private final Provider<ActivityHistoryStateHolder> stateHolderProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<JourneyDetailRepository> journeyDetailRepositoryProvider;

  /**
   * Despite its name, this is a Provider of StringProvider, and get() unwraps it with
   * stringProvider.get().
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<Logger> loggerProvider;

  public ActivityHistoryViewModel_Factory(Provider<ActivityHistoryStateHolder> stateHolderProvider,
                                          Provider<MindfulTracker> mindfulTrackerProvider,
                                          Provider<JourneyDetailRepository> journeyDetailRepositoryProvider,
                                          Provider<StringProvider> stringProvider, Provider<Logger> loggerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.journeyDetailRepositoryProvider = journeyDetailRepositoryProvider;
    this.stringProvider = stringProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Nothing is cached, so each call yields a new view model and asks every provider again. Whether
   * the repository or tracker is reused rests on the providers.
   */
  @Override
  public ActivityHistoryViewModel get() {
    return newInstance(stateHolderProvider.get(), mindfulTrackerProvider.get(), journeyDetailRepositoryProvider.get(), stringProvider.get(), loggerProvider.get());
  }

  public static ActivityHistoryViewModel_Factory create(
          Provider<ActivityHistoryStateHolder> stateHolderProvider,
          Provider<MindfulTracker> mindfulTrackerProvider,
          Provider<JourneyDetailRepository> journeyDetailRepositoryProvider,
          Provider<StringProvider> stringProvider, Provider<Logger> loggerProvider) {
    return new ActivityHistoryViewModel_Factory(stateHolderProvider, mindfulTrackerProvider, journeyDetailRepositoryProvider, stringProvider, loggerProvider);
  }

  /**
   * Lets callers build the view model from ready values, without any providers, using the same
   * argument order as the constructor.
   */
  public static ActivityHistoryViewModel newInstance(ActivityHistoryStateHolder stateHolder,
                                                     MindfulTracker mindfulTracker,
                                                     JourneyDetailRepository journeyDetailRepository,
                                                     StringProvider stringProvider, Logger logger) {
    return new ActivityHistoryViewModel(stateHolder, mindfulTracker, journeyDetailRepository, stringProvider, logger);
  }
}
