/*
 * Lets Hilt_OptInNotificationsFragment.inject() fill an OptInNotificationsFragment's fields.
 */
package com.dravivan.android.onboarding.notifications;

public interface OptInNotificationsFragment_GeneratedInjector {
  void injectOptInNotificationsFragment(OptInNotificationsFragment optInNotificationsFragment);
}
