/*
 * Creates AppLifecycleEventTracker objects for Dagger from a MindfulTracker and a
 * UserSurveyEventTrackingManager. create() and the constructor keep the two Providers without
 * reading them. get() resolves the tracker first and the survey manager second, then hands both to
 * newInstance(). MindfulTracker needs no import because it is in this same package.
 */
package com.dravivan.android.core.common.tracking.events;

import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLifecycleEventTracker_Factory implements Factory<AppLifecycleEventTracker> {
  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider;

  public AppLifecycleEventTracker_Factory(Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider) {
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.userSurveyEventTrackingManagerProvider = userSurveyEventTrackingManagerProvider;
  }

  /**
   * Builds a new tracker on every call. Between calls the factory keeps nothing beyond the two
   * Providers.
   */
  @Override
  public AppLifecycleEventTracker get() {
    return newInstance(mindfulTrackerProvider.get(), userSurveyEventTrackingManagerProvider.get());
  }

  public static AppLifecycleEventTracker_Factory create(
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider) {
    // Same effect as calling the constructor. No Provider is invoked until get().
    return new AppLifecycleEventTracker_Factory(mindfulTrackerProvider, userSurveyEventTrackingManagerProvider);
  }

  /**
   * Static route for callers already holding both dependencies; it skips the Provider fields entirely.
   */
  public static AppLifecycleEventTracker newInstance(MindfulTracker mindfulTracker,
      UserSurveyEventTrackingManager userSurveyEventTrackingManager) {
    return new AppLifecycleEventTracker(mindfulTracker, userSurveyEventTrackingManager);
  }
}
