package com.dravivan.android.goal.goalselection;

/**
 * Single entry point for injecting the fields of a GoalSettingsSelectionFragment instance.
 */
public interface GoalSettingsSelectionFragment_GeneratedInjector {
    void injectGoalSettingsSelectionFragment(GoalSettingsSelectionFragment goalSettingsSelectionFragment);
}
