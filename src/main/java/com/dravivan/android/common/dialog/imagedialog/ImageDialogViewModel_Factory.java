/*
 * Builds ImageDialogViewModel objects from two providers, one for ImageDialogState and one for
 * MindfulTracker. create() wraps the providers in a new factory. get() resolves both providers and
 * passes the results to newInstance(), which calls the view model constructor directly, so callers
 * that already hold the values can skip the providers.
 */
package com.dravivan.android.common.dialog.imagedialog;

import com.dravivan.android.common.tracking.events.MindfulTracker;

import unnamed.z24;

public final class ImageDialogViewModel_Factory implements z24<ImageDialogViewModel> {
  private final z24<ImageDialogState> stateProvider;

  private final z24<MindfulTracker> mindfulTrackerProvider;

  public ImageDialogViewModel_Factory(z24<ImageDialogState> stateProvider,
      z24<MindfulTracker> mindfulTrackerProvider) {
    this.stateProvider = stateProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public ImageDialogViewModel get() {
    // Both providers are queried on every call, and a new view model is built each time. Whether
    // the state is shared depends on the providers, not on this factory.
    return newInstance(stateProvider.get(), mindfulTrackerProvider.get());
  }

  public static ImageDialogViewModel_Factory create(z24<ImageDialogState> stateProvider,
      z24<MindfulTracker> mindfulTrackerProvider) {
    return new ImageDialogViewModel_Factory(stateProvider, mindfulTrackerProvider);
  }

  public static ImageDialogViewModel newInstance(ImageDialogState state,
      MindfulTracker mindfulTracker) {
    return new ImageDialogViewModel(state, mindfulTracker);
  }
}
