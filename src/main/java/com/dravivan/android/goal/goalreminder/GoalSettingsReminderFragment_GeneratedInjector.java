package com.dravivan.android.goal.goalreminder;

/**
 * Single entry point for injecting the fields of a GoalSettingsReminderFragment instance.
 */
public interface GoalSettingsReminderFragment_GeneratedInjector {
    void injectGoalSettingsReminderFragment(GoalSettingsReminderFragment goalSettingsReminderFragment);
}
