/*
 * Dagger factory that builds the welcome view model, pulling a tracker from its provider each time
 * it creates one.
 */
package com.dravivan.android.auth.ui.affirmativeconsent;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class AffirmativeConsentWelcomeViewModel_Factory implements Factory {
  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public AffirmativeConsentWelcomeViewModel_Factory(
      Provider<MindfulTracker> mindfulTrackerProvider) {
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public AffirmativeConsentWelcomeViewModel get() {
    // Calls the provider on every get, so each call yields a new view model with whatever tracker
    // the provider returns.
    return newInstance(mindfulTrackerProvider.get());
  }

  public static AffirmativeConsentWelcomeViewModel_Factory create(
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new AffirmativeConsentWelcomeViewModel_Factory(mindfulTrackerProvider);
  }

  // Static path that skips the provider, for callers that already hold a tracker.
  public static AffirmativeConsentWelcomeViewModel newInstance(MindfulTracker mindfulTracker) {
    return new AffirmativeConsentWelcomeViewModel(mindfulTracker);
  }
}
