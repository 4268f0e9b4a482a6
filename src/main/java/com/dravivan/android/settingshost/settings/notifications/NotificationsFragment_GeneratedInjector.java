package com.dravivan.android.settingshost.settings.notifications;

/**
 * Single entry point for injecting the fields of a NotificationsFragment instance.
 */
public interface NotificationsFragment_GeneratedInjector {
    void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
