/*
 * Creates an ImageDialogViewModel from an ImageDialogState and a MindfulTracker, both supplied by
 * providers that are kept from construction onward. get resolves those providers at each call, so
 * every view model receives what the providers hand out at that moment. newInstance accepts values
 * the caller already has.
 */
package com.dravivan.android.core.common.dialog.imagedialog;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageDialogViewModel_Factory implements Factory<ImageDialogViewModel> {
  private final Provider<ImageDialogState> stateProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public ImageDialogViewModel_Factory(Provider<ImageDialogState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    this.stateProvider = stateProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public ImageDialogViewModel get() {
    // The state provider is queried first and the tracker second, in constructor order.
    return newInstance(stateProvider.get(), mindfulTrackerProvider.get());
  }

  public static ImageDialogViewModel_Factory create(Provider<ImageDialogState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new ImageDialogViewModel_Factory(stateProvider, mindfulTrackerProvider);
  }

  public static ImageDialogViewModel newInstance(ImageDialogState state,
      MindfulTracker mindfulTracker) {
    return new ImageDialogViewModel(state, mindfulTracker);
  }
}
