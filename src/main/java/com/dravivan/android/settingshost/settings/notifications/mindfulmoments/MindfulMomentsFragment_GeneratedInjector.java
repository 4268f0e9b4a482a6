package com.dravivan.android.settingshost.settings.notifications.mindfulmoments;

/**
 * Single entry point for injecting the fields of a MindfulMomentsFragment instance.
 */
public interface MindfulMomentsFragment_GeneratedInjector {
    void injectMindfulMomentsFragment(MindfulMomentsFragment mindfulMomentsFragment);
}
