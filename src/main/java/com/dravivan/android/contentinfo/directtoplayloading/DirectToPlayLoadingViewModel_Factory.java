/*
 * Supplies DirectToPlayLoadingViewModel instances to Dagger, taking a MindfulTracker from its
 * provider on each get and handing it to newInstance.
 */
package com.dravivan.android.contentinfo.directtoplayloading;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DirectToPlayLoadingViewModel_Factory implements Factory<DirectToPlayLoadingViewModel> {
  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public DirectToPlayLoadingViewModel_Factory(Provider<MindfulTracker> mindfulTrackerProvider) {
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public DirectToPlayLoadingViewModel get() {
    // A new view model is built on every call; only the tracker's sharing depends on its provider.
    return newInstance(mindfulTrackerProvider.get());
  }

  public static DirectToPlayLoadingViewModel_Factory create(
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new DirectToPlayLoadingViewModel_Factory(mindfulTrackerProvider);
  }

  public static DirectToPlayLoadingViewModel newInstance(MindfulTracker mindfulTracker) {
    return new DirectToPlayLoadingViewModel(mindfulTracker);
  }
}
