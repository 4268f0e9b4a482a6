/*
 * Creates BenefitEntryViewModel instances from a MindfulTracker provider. create wraps the
 * provider, and each get call asks it for a tracker and passes that to newInstance, which calls
 * the view model constructor. Callers that already hold a tracker can call newInstance directly.
 */
package com.dravivan.android.auth.ui.benefit;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import javax.inject.Provider;

public final class BenefitEntryViewModel_Factory implements Provider {
  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private BenefitEntryViewModel_Factory(Provider<MindfulTracker> mindfulTrackerProvider) {
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public BenefitEntryViewModel get() {
    return newInstance(mindfulTrackerProvider.get());
  }

  public static BenefitEntryViewModel_Factory create(
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new BenefitEntryViewModel_Factory(mindfulTrackerProvider);
  }

  public static BenefitEntryViewModel newInstance(MindfulTracker mindfulTracker) {
    return new BenefitEntryViewModel(mindfulTracker);
  }
}
