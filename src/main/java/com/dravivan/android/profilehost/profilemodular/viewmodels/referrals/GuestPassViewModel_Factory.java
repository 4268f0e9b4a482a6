/*
 * Creates GuestPassViewModel objects from a single tracker provider: create() wraps the provider,
 * and get() resolves it and hands the value to newInstance(), which calls the constructor.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.referrals;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuestPassViewModel_Factory implements Factory {
  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public GuestPassViewModel_Factory(Provider<MindfulTracker> mindfulTrackerProvider) {
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public GuestPassViewModel get() {
    // The tracker is resolved again on every call, and each call builds a separate view model.
    return newInstance(mindfulTrackerProvider.get());
  }

  public static GuestPassViewModel_Factory create(
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new GuestPassViewModel_Factory(mindfulTrackerProvider);
  }

  public static GuestPassViewModel newInstance(MindfulTracker mindfulTracker) {
    return new GuestPassViewModel(mindfulTracker);
  }
}
