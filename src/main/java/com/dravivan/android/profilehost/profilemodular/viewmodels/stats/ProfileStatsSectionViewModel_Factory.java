/*
 * Builds ProfileStatsSectionViewModel from seven providers: a state holder, the GetProfileStats
 * use case, profile settings, a tracker, Android Resources, a user manager and a logger. The
 * providers are held untouched until get() runs. At that point each provider is resolved once and
 * the values go through newInstance() to the constructor. The state holder and GetProfileStats
 * inputs can be built by ProfileStatsStateHolder_Factory and GetProfileStats_Factory in this
 * package, but which providers are wired in is up to the caller of create().
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.stats;

import android.content.res.Resources;

import com.dravivan.android.common.braze.BrazeUserManager;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.profilehost.profilemodular.data.repository.ProfileSettingsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileStatsSectionViewModel_Factory implements Factory {
  private final Provider<ProfileStatsStateHolder> stateHolderProvider;

  private final Provider<GetProfileStats> getProfileStatsProvider;

  private final Provider<ProfileSettingsRepository> settingsRepositoryProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<BrazeUserManager> brazeUserManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only keeps references to the seven providers; nothing is resolved at construction time.
   */
  public ProfileStatsSectionViewModel_Factory(
      Provider<ProfileStatsStateHolder> stateHolderProvider,
      Provider<GetProfileStats> getProfileStatsProvider,
      Provider<ProfileSettingsRepository> settingsRepositoryProvider,
      Provider<MindfulTracker> mindfulTrackerProvider, Provider<Resources> resourcesProvider,
      Provider<BrazeUserManager> brazeUserManagerProvider, Provider<Logger> loggerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.getProfileStatsProvider = getProfileStatsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.brazeUserManagerProvider = brazeUserManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProfileStatsSectionViewModel get() {
    // Resolves one value per provider on each call, in constructor order. An exception from any
    // provider stops creation, and a new view model is returned each time.
    return newInstance(stateHolderProvider.get(),
        getProfileStatsProvider.get(),
        settingsRepositoryProvider.get(),
        mindfulTrackerProvider.get(),
        resourcesProvider.get(),
        brazeUserManagerProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static ProfileStatsSectionViewModel_Factory create(
      Provider<ProfileStatsStateHolder> stateHolderProvider,
      Provider<GetProfileStats> getProfileStatsProvider,
      Provider<ProfileSettingsRepository> settingsRepositoryProvider,
      Provider<MindfulTracker> mindfulTrackerProvider, Provider<Resources> resourcesProvider,
      Provider<BrazeUserManager> brazeUserManagerProvider, Provider<Logger> loggerProvider) {
    return new ProfileStatsSectionViewModel_Factory(stateHolderProvider, getProfileStatsProvider, settingsRepositoryProvider, mindfulTrackerProvider, resourcesProvider, brazeUserManagerProvider, loggerProvider);
  }

  /**
   * Lets a caller pass ready-made values straight to the constructor; the order here must match
   * ProfileStatsSectionViewModel's constructor.
   */
  public static ProfileStatsSectionViewModel newInstance(ProfileStatsStateHolder stateHolder,
      GetProfileStats getProfileStats, ProfileSettingsRepository settingsRepository,
      MindfulTracker mindfulTracker, Resources resources, BrazeUserManager brazeUserManager,
      Logger logger) {
    return new ProfileStatsSectionViewModel(stateHolder, getProfileStats, settingsRepository, mindfulTracker, resources, brazeUserManager, logger);
  }
}
