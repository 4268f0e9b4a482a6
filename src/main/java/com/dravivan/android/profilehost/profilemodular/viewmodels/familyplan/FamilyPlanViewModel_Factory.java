/*
 * Builds FamilyPlanViewModel objects from providers of a FamilyPlanRepository, a
 * FamilyPlanStateHolder and a tracker. get() resolves the three in that order on every call and
 * passes them to newInstance, which calls the constructor, while create() only wraps the
 * providers. FamilyPlanRepository_Factory and FamilyPlanStateHolder_Factory produce the repository
 * and state holder types this class asks for.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.profilehost.profilemodular.data.repository.FamilyPlanRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyPlanViewModel_Factory implements Factory {
  private final Provider<FamilyPlanRepository> familyRepositoryProvider;

  private final Provider<FamilyPlanStateHolder> stateHolderProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public FamilyPlanViewModel_Factory(Provider<FamilyPlanRepository> familyRepositoryProvider,
      Provider<FamilyPlanStateHolder> stateHolderProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    this.familyRepositoryProvider = familyRepositoryProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public FamilyPlanViewModel get() {
    // Returns a new view model per call. A provider that throws ends the call before the later
    // providers run.
    return newInstance(familyRepositoryProvider.get(), stateHolderProvider.get(), mindfulTrackerProvider.get());
  }

  public static FamilyPlanViewModel_Factory create(
      Provider<FamilyPlanRepository> familyRepositoryProvider,
      Provider<FamilyPlanStateHolder> stateHolderProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new FamilyPlanViewModel_Factory(familyRepositoryProvider, stateHolderProvider, mindfulTrackerProvider);
  }

  /**
   * Takes its arguments in the same order as the view model constructor, so it can be called
   * directly with ready values.
   */
  public static FamilyPlanViewModel newInstance(FamilyPlanRepository familyRepository,
      FamilyPlanStateHolder stateHolder, MindfulTracker mindfulTracker) {
    return new FamilyPlanViewModel(familyRepository, stateHolder, mindfulTracker);
  }
}
