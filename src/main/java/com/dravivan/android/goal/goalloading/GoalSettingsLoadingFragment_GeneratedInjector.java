package com.dravivan.android.goal.goalloading;

/**
 * Single entry point for injecting the fields of a GoalSettingsLoadingFragment instance.
 */
public interface GoalSettingsLoadingFragment_GeneratedInjector {
    void injectGoalSettingsLoadingFragment(GoalSettingsLoadingFragment goalSettingsLoadingFragment);
}
