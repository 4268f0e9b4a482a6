/*
 * Lets Hilt_SessionCompletionExpandedActivity.inject() hand the activity to its component for
 * field injection.
 */
package com.dravivan.android.profilehost.sessioncompletionexpanded;

// Injector for SessionCompletionExpandedActivity
public interface SessionCompletionExpandedActivity_GeneratedInjector {
  void injectSessionCompletionExpandedActivity(SessionCompletionExpandedActivity activity);
}
