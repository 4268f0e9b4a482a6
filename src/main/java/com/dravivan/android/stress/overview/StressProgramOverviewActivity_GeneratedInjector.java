package com.dravivan.android.stress.overview;

/**
 * Single entry point for injecting the fields of a StressProgramOverviewActivity instance.
 */
public interface StressProgramOverviewActivity_GeneratedInjector {
    void injectStressProgramOverviewActivity(StressProgramOverviewActivity stressProgramOverviewActivity);
}
