package com.dravivan.android.notificationinbox;

/**
 * Single injection entry point; it takes the activity whose members get injected.
 */
public interface NotificationInboxActivity_GeneratedInjector {
  void injectNotificationInboxActivity(NotificationInboxActivity activity);
}
