/*
 * Supplies SsoSelectFlowViewModel objects to Dagger. Two providers are kept, one for the tracker
 * and one for the experimenter manager. Each get() call takes one value from each provider, in
 * that order, and passes them to newInstance.
 */
package com.dravivan.android.auth.ui.sso.selectflow;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SsoSelectFlowViewModel_Factory implements Factory {
  /**
   * Source of the tracking object handed to each new view model.
   */
  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  public SsoSelectFlowViewModel_Factory(Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider) {
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
  }

  @Override
  public SsoSelectFlowViewModel get() {
    // Pulls fresh values from both providers for every view model built, so each call creates a
    // separate instance.
    return newInstance(mindfulTrackerProvider.get(), experimenterManagerProvider.get());
  }

  public static SsoSelectFlowViewModel_Factory create(
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider) {
    return new SsoSelectFlowViewModel_Factory(mindfulTrackerProvider, experimenterManagerProvider);
  }

  /**
   * Builds the view model directly from values already in hand; callers outside Dagger can use it
   * without providers.
   */
  public static SsoSelectFlowViewModel newInstance(MindfulTracker mindfulTracker,
      ExperimenterManager experimenterManager) {
    return new SsoSelectFlowViewModel(mindfulTracker, experimenterManager);
  }
}
