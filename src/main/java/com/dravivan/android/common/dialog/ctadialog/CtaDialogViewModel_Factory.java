/*
 * Supplies CtaDialogViewModel instances built from a CtaDialogState and a MindfulTracker. The
 * constructor or create stores both providers. Each get call resolves them and passes them to
 * newInstance, which calls the view model constructor.
 */
package com.dravivan.android.common.dialog.ctadialog;

import com.dravivan.android.common.tracking.events.MindfulTracker;

import unnamed.Provider;

public final class CtaDialogViewModel_Factory implements Provider<CtaDialogViewModel> {
  private final Provider<CtaDialogState> stateProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public CtaDialogViewModel_Factory(Provider<CtaDialogState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    this.stateProvider = stateProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public CtaDialogViewModel get() {
    // The state is fetched from its provider on each call. Whether view models share one state
    // depends on that provider.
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
