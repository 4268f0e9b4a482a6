/*
 * Supplies MindfulMessagesViewModel instances to Dagger from five providers: a
 * MindfulMessagesState, a tracker, a user repository, a messaging repository and a logger. get()
 * resolves all five on every call and passes them to newInstance in constructor order, so each
 * call yields a new view model with freshly resolved dependencies. Whether those dependencies are
 * shared between view models is up to the providers.
 */
package com.dravivan.android.profilehost.mindfulmessages;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MindfulMessagesViewModel_Factory implements Factory {
  /**
   * Even the state object comes from a provider, so each view model receives whatever
   * MindfulMessagesState that binding returns rather than one held here.
   */
  private final Provider<MindfulMessagesState> stateProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessagingRepository> messagingRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public MindfulMessagesViewModel_Factory(Provider<MindfulMessagesState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessagingRepository> messagingRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.stateProvider = stateProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messagingRepositoryProvider = messagingRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MindfulMessagesViewModel get() {
    return newInstance(stateProvider.get(), mindfulTrackerProvider.get(), userRepositoryProvider.get(), messagingRepositoryProvider.get(), loggerProvider.get());
  }

  public static MindfulMessagesViewModel_Factory create(
      Provider<MindfulMessagesState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessagingRepository> messagingRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new MindfulMessagesViewModel_Factory(stateProvider, mindfulTrackerProvider, userRepositoryProvider, messagingRepositoryProvider, loggerProvider);
  }

  /**
   * Static constructor call for callers that already hold all five dependencies; the parameter
   * order mirrors the view model constructor.
   */
  public static MindfulMessagesViewModel newInstance(MindfulMessagesState state,
      MindfulTracker mindfulTracker, UserRepository userRepository,
      MessagingRepository messagingRepository, Logger logger) {
    return new MindfulMessagesViewModel(state, mindfulTracker, userRepository, messagingRepository, logger);
  }
}
