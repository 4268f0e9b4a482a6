/*
 * Dagger factory for JourneyMapper. get asks both providers for a ProgressionRepository and a
 * TimeUtils on each call and passes them to newInstance, which calls the constructor. create only
 * wraps the two providers, and newInstance can also be called directly with values already in
 * hand.
 */
package com.dravivan.android.profilehost.journey;

import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.profilehost.journey.data.ProgressionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JourneyMapper_Factory implements Factory {
  private final Provider<ProgressionRepository> progressionRepositoryProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  public JourneyMapper_Factory(Provider<ProgressionRepository> progressionRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.progressionRepositoryProvider = progressionRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public JourneyMapper get() {
    // The repository is fetched before the time utility, matching the constructor's parameter
    // order; each get returns a new mapper.
    return newInstance(progressionRepositoryProvider.get(), timeUtilsProvider.get());
  }

  public static JourneyMapper_Factory create(
      Provider<ProgressionRepository> progressionRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new JourneyMapper_Factory(progressionRepositoryProvider, timeUtilsProvider);
  }

  public static JourneyMapper newInstance(ProgressionRepository progressionRepository,
      TimeUtils timeUtils) {
    return new JourneyMapper(progressionRepository, timeUtils);
  }
}
