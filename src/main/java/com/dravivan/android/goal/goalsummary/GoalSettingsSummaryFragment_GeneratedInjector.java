package com.dravivan.android.goal.goalsummary;

/**
 * Single entry point for injecting the fields of a GoalSettingsSummaryFragment instance.
 */
public interface GoalSettingsSummaryFragment_GeneratedInjector {
    void injectGoalSettingsSummaryFragment(GoalSettingsSummaryFragment goalSettingsSummaryFragment);
}
