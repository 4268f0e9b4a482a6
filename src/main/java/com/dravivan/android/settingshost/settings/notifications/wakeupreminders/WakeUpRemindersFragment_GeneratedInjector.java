package com.dravivan.android.settingshost.settings.notifications.wakeupreminders;

/**
 * Single entry point for injecting the fields of a WakeUpRemindersFragment instance.
 */
public interface WakeUpRemindersFragment_GeneratedInjector {
    void injectWakeUpRemindersFragment(WakeUpRemindersFragment wakeUpRemindersFragment);
}
