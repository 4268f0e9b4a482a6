/*
 * Dagger factory for EncouragementExpandedViewModel. Each get asks both providers for a value, the
 * state first and then the tracker, and passes both to the constructor through newInstance. create
 * only wraps the two providers, and newInstance builds a view model directly from values that are
 * already in hand.
 */
package com.dravivan.android.profilehost.encouragementexpanded;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EncouragementExpandedViewModel_Factory implements Factory {
  private final Provider<EncouragementExpandedState> stateProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public EncouragementExpandedViewModel_Factory(
      Provider<EncouragementExpandedState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    this.stateProvider = stateProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public EncouragementExpandedViewModel get() {
    // Provider.get is called on every invocation, so this class caches no view model; any reuse
    // depends on what the providers return.
    return newInstance(stateProvider.get(), mindfulTrackerProvider.get());
  }

  public static EncouragementExpandedViewModel_Factory create(
      Provider<EncouragementExpandedState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new EncouragementExpandedViewModel_Factory(stateProvider, mindfulTrackerProvider);
  }

  public static EncouragementExpandedViewModel newInstance(EncouragementExpandedState state,
      MindfulTracker mindfulTracker) {
    return new EncouragementExpandedViewModel(state, mindfulTracker);
  }
}
