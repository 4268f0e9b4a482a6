package com.dravivan.android.goal;

/**
 * Single entry point for injecting the fields of a GoalHostActivity instance.
 */
public interface GoalHostActivity_GeneratedInjector {
    void injectGoalHostActivity(GoalHostActivity goalHostActivity);
}
