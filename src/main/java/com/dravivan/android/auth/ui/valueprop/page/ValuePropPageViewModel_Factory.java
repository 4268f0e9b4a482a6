/*
 * Supplies ValuePropPageViewModel objects to Dagger by holding a state provider and a tracker
 * provider. Each get() call reads both providers and passes their values to newInstance.
 */
package com.dravivan.android.auth.ui.valueprop.page;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ValuePropPageViewModel_Factory implements Factory {
  private final Provider<ValuePropPageState> stateProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public ValuePropPageViewModel_Factory(Provider<ValuePropPageState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    this.stateProvider = stateProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public ValuePropPageViewModel get() {
    // A new view model is built on every call, with its state and tracker taken from the providers
    // at that moment.
    return newInstance(stateProvider.get(), mindfulTrackerProvider.get());
  }

  public static ValuePropPageViewModel_Factory create(Provider<ValuePropPageState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new ValuePropPageViewModel_Factory(stateProvider, mindfulTrackerProvider);
  }

  /**
   * Builds the view model from values already in hand, with state first and tracker second,
   * matching the constructor.
   */
  public static ValuePropPageViewModel newInstance(ValuePropPageState state,
      MindfulTracker mindfulTracker) {
    return new ValuePropPageViewModel(state, mindfulTracker);
  }
}
