/*
 * Creates BuddiesViewModel objects from seven providers: the buddies state, a tracker, the buddies
 * and messaging repositories, the user repository, a dynamic font manager and a logger. create and
 * the constructor store the providers without calling them. get() resolves every one and passes
 * the values to newInstance, the only caller of the view model constructor. Nothing is cached, so
 * each get() returns a separate view model.
 */
package com.dravivan.android.profilehost.buddies;

import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.core.common.profile.buddies.data.BuddiesRepository;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRepository;

import javax.inject.Provider;

public final class BuddiesViewModel_Factory implements Provider<BuddiesViewModel> {
  /**
   * The state object comes from a provider just as the services do, so whether two view models
   * share a BuddiesState depends on how that provider is bound, not on this factory.
   */
  private final Provider<BuddiesState> stateProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<BuddiesRepository> buddiesRepositoryProvider;

  private final Provider<MessagingRepository> messagingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DynamicFontManager> dynamicFontManagerProvider;

  private final Provider<Logger> loggerProvider;

  public BuddiesViewModel_Factory(Provider<BuddiesState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<BuddiesRepository> buddiesRepositoryProvider,
      Provider<MessagingRepository> messagingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DynamicFontManager> dynamicFontManagerProvider, Provider<Logger> loggerProvider) {
    this.stateProvider = stateProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.buddiesRepositoryProvider = buddiesRepositoryProvider;
    this.messagingRepositoryProvider = messagingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dynamicFontManagerProvider = dynamicFontManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static BuddiesViewModel_Factory create(Provider<BuddiesState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<BuddiesRepository> buddiesRepositoryProvider,
      Provider<MessagingRepository> messagingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DynamicFontManager> dynamicFontManagerProvider, Provider<Logger> loggerProvider) {
    return new BuddiesViewModel_Factory(stateProvider, mindfulTrackerProvider, buddiesRepositoryProvider, messagingRepositoryProvider, userRepositoryProvider, dynamicFontManagerProvider, loggerProvider);
  }

  public static BuddiesViewModel newInstance(BuddiesState state, MindfulTracker mindfulTracker,
      BuddiesRepository buddiesRepository, MessagingRepository messagingRepository,
      UserRepository userRepository, DynamicFontManager dynamicFontManager, Logger logger) {
    return new BuddiesViewModel(state, mindfulTracker, buddiesRepository, messagingRepository, userRepository, dynamicFontManager, logger);
  }

  @Override
  public BuddiesViewModel get() {
    // Providers are queried in argument order, state first and logger last. If any throws, the
    // later ones are never asked and no view model is built.
    return newInstance(stateProvider.get(), mindfulTrackerProvider.get(), buddiesRepositoryProvider.get(), messagingRepositoryProvider.get(), userRepositoryProvider.get(), dynamicFontManagerProvider.get(), loggerProvider.get());
  }
}
