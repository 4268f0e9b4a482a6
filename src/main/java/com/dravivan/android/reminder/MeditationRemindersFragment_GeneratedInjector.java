package com.dravivan.android.reminder;

/**
 * Single entry point for injecting the fields of a MeditationRemindersFragment instance.
 */
public interface MeditationRemindersFragment_GeneratedInjector {
    void injectMeditationRemindersFragment(MeditationRemindersFragment meditationRemindersFragment);
}
