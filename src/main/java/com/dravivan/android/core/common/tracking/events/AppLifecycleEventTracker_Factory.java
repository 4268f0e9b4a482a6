package com.dravivan.android.core.common.tracking.events;

import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager;

import dagger.internal.Factory;

import unnamed.j06;

public final class AppLifecycleEventTracker_Factory implements Factory<AppLifecycleEventTracker> {
  private final j06<MindfulTracker> mindfulTrackerProvider;

  private final j06<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider;

  public AppLifecycleEventTracker_Factory(j06<MindfulTracker> mindfulTrackerProvider,
      j06<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider) {
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.userSurveyEventTrackingManagerProvider = userSurveyEventTrackingManagerProvider;
  }

  /**
   * Returns a new AppLifecycleEventTracker each call. The MindfulTracker is fetched before the
   * UserSurveyEventTrackingManager because Java evaluates arguments left to right.
   */
  @Override
  public AppLifecycleEventTracker get() {
    return newInstance(mindfulTrackerProvider.get(), userSurveyEventTrackingManagerProvider.get());
  }

  public static AppLifecycleEventTracker_Factory create(
      j06<MindfulTracker> mindfulTrackerProvider,
      j06<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider) {
    return new AppLifecycleEventTracker_Factory(mindfulTrackerProvider, userSurveyEventTrackingManagerProvider);
  }

  /**
   * Static route for callers already holding both dependencies; it skips the j06 fields entirely.
   */
  public static AppLifecycleEventTracker newInstance(MindfulTracker mindfulTracker,
      UserSurveyEventTrackingManager userSurveyEventTrackingManager) {
    return new AppLifecycleEventTracker(mindfulTracker, userSurveyEventTrackingManager);
  }
}
