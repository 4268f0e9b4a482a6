/*
 * Builds ProfileHostViewModel instances for Dagger: create wraps a MindfulTracker provider, and
 * get pulls a tracker from it and passes it to newInstance, which calls the constructor directly.
 */
package com.dravivan.android.profilehost;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileHostViewModel_Factory implements Factory {
  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public ProfileHostViewModel_Factory(Provider<MindfulTracker> mindfulTrackerProvider) {
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public ProfileHostViewModel get() {
    // The provider is queried on every get, so whether the tracker is shared depends on how that
    // provider is scoped.
    return newInstance(mindfulTrackerProvider.get());
  }

  public static ProfileHostViewModel_Factory create(Provider<MindfulTracker> mindfulTrackerProvider) {
    return new ProfileHostViewModel_Factory(mindfulTrackerProvider);
  }

  public static ProfileHostViewModel newInstance(MindfulTracker mindfulTracker) {
    return new ProfileHostViewModel(mindfulTracker);
  }
}
