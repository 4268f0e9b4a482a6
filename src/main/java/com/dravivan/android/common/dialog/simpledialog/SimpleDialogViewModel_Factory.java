/*
 * Builds SimpleDialogViewModel objects from two providers, one for SimpleDialogState and one for
 * MindfulTracker. create() wraps the providers in a new factory. get() resolves both providers and
 * passes the results to newInstance(), which calls the view model constructor directly, so callers
 * that already hold the values can skip the providers.
 */
package com.dravivan.android.common.dialog.simpledialog;

import com.dravivan.android.common.tracking.events.MindfulTracker;

import unnamed.z24;

public final class SimpleDialogViewModel_Factory implements z24<SimpleDialogViewModel> {
  private final z24<SimpleDialogState> stateProvider;

  private final z24<MindfulTracker> mindfulTrackerProvider;

  public SimpleDialogViewModel_Factory(z24<SimpleDialogState> stateProvider,
      z24<MindfulTracker> mindfulTrackerProvider) {
    this.stateProvider = stateProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public SimpleDialogViewModel get() {
    // Both providers are queried on every call, and a new view model is built each time. Whether
    // the state is shared depends on the providers, not on this factory.
    return newInstance(stateProvider.get(), mindfulTrackerProvider.get());
  }

  public static SimpleDialogViewModel_Factory create(z24<SimpleDialogState> stateProvider,
      z24<MindfulTracker> mindfulTrackerProvider) {
    return new SimpleDialogViewModel_Factory(stateProvider, mindfulTrackerProvider);
  }

  public static SimpleDialogViewModel newInstance(SimpleDialogState state,
      MindfulTracker mindfulTracker) {
    return new SimpleDialogViewModel(state, mindfulTracker);
  }
}
