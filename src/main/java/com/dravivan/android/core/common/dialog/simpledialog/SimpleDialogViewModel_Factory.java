/*
 * Assembles a SimpleDialogViewModel from a SimpleDialogState and a MindfulTracker, both drawn from
 * providers held since construction. get resolves the providers each time it runs, so each view
 * model takes whatever instances they return then. newInstance bypasses the providers for callers
 * with ready values.
 */
package com.dravivan.android.core.common.dialog.simpledialog;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimpleDialogViewModel_Factory implements Factory<SimpleDialogViewModel> {
  private final Provider<SimpleDialogState> stateProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public SimpleDialogViewModel_Factory(Provider<SimpleDialogState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    this.stateProvider = stateProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public SimpleDialogViewModel get() {
    // The state is obtained before the tracker, following the constructor's parameter order.
    return newInstance(stateProvider.get(), mindfulTrackerProvider.get());
  }

  public static SimpleDialogViewModel_Factory create(Provider<SimpleDialogState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new SimpleDialogViewModel_Factory(stateProvider, mindfulTrackerProvider);
  }

  public static SimpleDialogViewModel newInstance(SimpleDialogState state,
      MindfulTracker mindfulTracker) {
    return new SimpleDialogViewModel(state, mindfulTracker);
  }
}
