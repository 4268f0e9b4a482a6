package com.dravivan.android.challenge.dashboard;

/**
 * Single entry point for injecting the fields of a ChallengeDashboardActivity instance.
 */
public interface ChallengeDashboardActivity_GeneratedInjector {
    void injectChallengeDashboardActivity(ChallengeDashboardActivity challengeDashboardActivity);
}
