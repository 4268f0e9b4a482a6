/*
 * Produces SessionCompletionExpandedViewModel objects from a state provider and a tracker
 * provider. get() resolves both on each call and passes them to newInstance(), which calls the
 * constructor, so every call returns a new view model. create() is the static wrapper around the
 * constructor.
 */
package com.dravivan.android.profilehost.sessioncompletionexpanded;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionCompletionExpandedViewModel_Factory implements Factory {
  private final Provider<SessionCompletionExpandedState> stateProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public SessionCompletionExpandedViewModel_Factory(
      Provider<SessionCompletionExpandedState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    this.stateProvider = stateProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public SessionCompletionExpandedViewModel get() {
    // The state is resolved before the tracker, matching the constructor's parameter order.
    return newInstance(stateProvider.get(), mindfulTrackerProvider.get());
  }

  public static SessionCompletionExpandedViewModel_Factory create(
      Provider<SessionCompletionExpandedState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new SessionCompletionExpandedViewModel_Factory(stateProvider, mindfulTrackerProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, bypassing the providers.
   */
  public static SessionCompletionExpandedViewModel newInstance(
      SessionCompletionExpandedState state, MindfulTracker mindfulTracker) {
    return new SessionCompletionExpandedViewModel(state, mindfulTracker);
  }
}
