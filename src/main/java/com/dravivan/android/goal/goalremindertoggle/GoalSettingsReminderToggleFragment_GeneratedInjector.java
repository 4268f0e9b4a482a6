package com.dravivan.android.goal.goalremindertoggle;

/**
 * Single entry point for injecting the fields of a GoalSettingsReminderToggleFragment instance.
 */
public interface GoalSettingsReminderToggleFragment_GeneratedInjector {
    void injectGoalSettingsReminderToggleFragment(GoalSettingsReminderToggleFragment goalSettingsReminderToggleFragment);
}
