/*
 * Builds a CtaDialogViewModel from a CtaDialogState and a MindfulTracker, both taken from
 * providers stored at construction. get asks the providers for values at call time, so each view
 * model gets whatever those providers return then. newInstance skips the providers and takes ready
 * values.
 */
package com.dravivan.android.core.common.dialog.ctadialog;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CtaDialogViewModel_Factory implements Factory<CtaDialogViewModel> {
  private final Provider<CtaDialogState> stateProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public CtaDialogViewModel_Factory(Provider<CtaDialogState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    this.stateProvider = stateProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public CtaDialogViewModel get() {
    // The state is requested before the tracker, matching the constructor's parameter order.
    return newInstance(stateProvider.get(), mindfulTrackerProvider.get());
  }

  public static CtaDialogViewModel_Factory create(Provider<CtaDialogState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new CtaDialogViewModel_Factory(stateProvider, mindfulTrackerProvider);
  }

  public static CtaDialogViewModel newInstance(CtaDialogState state, MindfulTracker mindfulTracker) {
    return new CtaDialogViewModel(state, mindfulTracker);
  }
}
