package com.dravivan.android.goal.goalreflection;

/**
 * Single entry point for injecting the fields of a GoalSettingsReflectionFragment instance.
 */
public interface GoalSettingsReflectionFragment_GeneratedInjector {
    void injectGoalSettingsReflectionFragment(GoalSettingsReflectionFragment goalSettingsReflectionFragment);
}
