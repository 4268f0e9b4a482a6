/*
 * Builds AppLifecycleEventTracker objects, each wrapping the MindfulTracker that the injected
 * provider gives at that moment.
 */
package com.dravivan.android.common.tracking.events;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import javax.inject.Provider;

public final class AppLifecycleEventTracker_Factory implements Provider<AppLifecycleEventTracker> {
  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public AppLifecycleEventTracker_Factory(Provider<MindfulTracker> mindfulTrackerProvider) {
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public AppLifecycleEventTracker get() {
    // Each call pulls a MindfulTracker from the provider and constructs a new tracker, so no
    // tracker instance is kept or reused here.
    return newInstance(mindfulTrackerProvider.get());
  }

  public static AppLifecycleEventTracker_Factory create(
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new AppLifecycleEventTracker_Factory(mindfulTrackerProvider);
  }

  /**
   * Lets callers that already hold a MindfulTracker build the tracker without a provider.
   */
  public static AppLifecycleEventTracker newInstance(MindfulTracker mindfulTracker) {
    return new AppLifecycleEventTracker(mindfulTracker);
  }
}
